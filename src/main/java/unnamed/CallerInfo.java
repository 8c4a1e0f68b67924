/*
 * Identity of a calling process: its uid, pid and package name.
 */
package unnamed;

public interface CallerInfo {
    int getUid();
    int getPid();
    String getPackageName();
}
