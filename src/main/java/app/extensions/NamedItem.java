/*
 * Base for validated fields whose name is fixed at construction and only reported back.
 */
package app.extensions;

public abstract class NamedItem implements ValidatedField {

    public final String fieldName;

    public NamedItem(String str) {
        this.fieldName = str;
    }

    @Override
    public final String getFieldName() {
        return this.fieldName;
    }
}
