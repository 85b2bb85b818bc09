/*
 * Declares three no-argument callbacks, onAdd, onDelete and onEdit, for an implementer to supply.
 */
package app.profile.ui;

public interface DependentActionListener {
    void onAdd();

    void onDelete();

    void onEdit();
}
