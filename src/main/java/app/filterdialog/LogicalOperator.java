/*
 * How a group's filter conditions combine: all must hold, or any one.
 */
package app.filterdialog;

public enum LogicalOperator {
    AND,
    OR
}
