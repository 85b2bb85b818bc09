/*
 * Declares two no-argument callbacks, onCancel and onConfirm, for an implementer to supply.
 */
package app.profile.ui;

public interface AccountActionListener {
    void onCancel();

    void onConfirm();
}
