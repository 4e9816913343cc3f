// Stand-in for the Facebook SDK's LoggingBehavior under its shortened name.
package e.i;

public enum u {
    DEVELOPER_ERRORS
}
