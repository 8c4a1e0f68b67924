/*
 * Wraps an android.view.accessibility.AccessibilityRecord and forwards each instance getter and
 * setter straight to it. Static methods take a bare AccessibilityRecord for the max-scroll and
 * virtual-source properties and pass the call through the nested MaxScrollHelper and SourceHelper
 * classes. The instance variants setMaxScrollXValue, setMaxScrollYValue, getMaxScrollXValue,
 * getMaxScrollYValue and setSourceWithIndexValue call those static methods with the wrapped
 * record, so both paths end in the same helper. A wrapper is built around an existing record,
 * around a fresh pooled record from obtain(), or around a pooled copy from copy(). After recycle()
 * the record belongs to the platform pool again.
 */
package unnamed;

import android.os.Parcelable;
import android.view.View;
import android.view.accessibility.AccessibilityRecord;

import java.util.List;

public class AccessibilityRecordWrapper {
    /**
     * equals, hashCode and unwrap tolerate a null record, but every other instance method
     * dereferences this field, so a wrapper around null supports only those three.
     */
    private final AccessibilityRecord record;

    @Deprecated
    public AccessibilityRecordWrapper(Object record) {
        // The cast throws ClassCastException for any argument that is not an AccessibilityRecord;
        // null passes the cast and is stored as is.
        this.record = (AccessibilityRecord) record;
    }

    @Deprecated
    public static AccessibilityRecordWrapper copy(AccessibilityRecordWrapper record) {
        // AccessibilityRecord.obtain(record) takes a record from the platform pool and copies the
        // given record's state into it, so the copy and the original are separate objects that are
        // each recycled separately.
        return new AccessibilityRecordWrapper(AccessibilityRecord.obtain(record.record));
    }

    /**
     * Static form for callers that hold a bare record; setMaxScrollXValue also lands here with the
     * wrapped record.
     */
    public static void setMaxScrollX(AccessibilityRecord statistic, int maxScrollX) {
        AccessibilityRecordWrapper.MaxScrollHelper.setMaxScrollX(statistic, maxScrollX);
    }

    public static void setMaxScrollY(AccessibilityRecord statistic, int maxScrollY) {
        AccessibilityRecordWrapper.MaxScrollHelper.setMaxScrollY(statistic, maxScrollY);
    }

    /**
     * virtualDescendantId picks a virtual child under root as the event source; the given record
     * is changed in place and nothing is returned.
     */
    public static void setSourceWithIndex(AccessibilityRecord statistic, View root, int virtualDescendantId) {
        AccessibilityRecordWrapper.SourceHelper.setSourceWithIndex(statistic, root, virtualDescendantId);
    }

    public static int getMaxScrollX(AccessibilityRecord record) {
        return MaxScrollHelper.getMaxScrollX(record);
    }

    public static int getMaxScrollY(AccessibilityRecord record) {
        return MaxScrollHelper.getMaxScrollY(record);
    }

    @Deprecated
    public static AccessibilityRecordWrapper obtain() {
        // Starts from an empty pooled record, which recycle() hands back to the pool when it is no
        // longer needed.
        return new AccessibilityRecordWrapper(AccessibilityRecord.obtain());
    }

    @Deprecated
    public void recycle() {
        // After this call the record may be handed out again by the pool, so later calls through
        // this wrapper would act on a record now used elsewhere.
        record.recycle();
    }

    @Deprecated
    public void setAddedCount(int addedCount) {
        record.setAddedCount(addedCount);
    }

    @Deprecated
    public void setBeforeText(CharSequence beforeText) {
        record.setBeforeText(beforeText);
    }

    @Deprecated
    public void setChecked(boolean isChecked) {
        record.setChecked(isChecked);
    }

    @Deprecated
    public void setClassName(CharSequence className) {
        record.setClassName(className);
    }

    @Deprecated
    public void setContentDescription(CharSequence contentDescription) {
        record.setContentDescription(contentDescription);
    }

    @Deprecated
    public void setCurrentItemIndex(int currentItemIndex) {
        record.setCurrentItemIndex(currentItemIndex);
    }

    @Deprecated
    public void setEnabled(boolean isEnabled) {
        record.setEnabled(isEnabled);
    }

    @Deprecated
    public void setFromIndex(int fromIndex) {
        record.setFromIndex(fromIndex);
    }

    @Deprecated
    public void setFullScreen(boolean isFullScreen) {
        record.setFullScreen(isFullScreen);
    }

    @Deprecated
    public void setItemCount(int fromIndex) {
        record.setItemCount(fromIndex);
    }

    @Deprecated
    public void setMaxScrollXValue(int maxScrollX) {
        setMaxScrollX(record, maxScrollX);
    }

    @Deprecated
    public void setMaxScrollYValue(int maxScrollY) {
        setMaxScrollY(record, maxScrollY);
    }

    @Deprecated
    public void setParcelableData(Parcelable parcelableData) {
        record.setParcelableData(parcelableData);
    }

    @Deprecated
    public void setPassword(boolean isPassword) {
        record.setPassword(isPassword);
    }

    @Deprecated
    public void setRemovedCount(int removedCount) {
        record.setRemovedCount(removedCount);
    }

    @Deprecated
    public void setScrollX(int scrollX) {
        record.setScrollX(scrollX);
    }

    @Deprecated
    public void setScrollY(int scrollY) {
        record.setScrollY(scrollY);
    }

    @Deprecated
    public void setScrollable(boolean isScrollable) {
        record.setScrollable(isScrollable);
    }

    @Deprecated
    public void setSource(View source) {
        record.setSource(source);
    }

    @Deprecated
    public void setSourceWithIndexValue(View root, int virtualDescendantId) {
        setSourceWithIndex(record, root, virtualDescendantId);
    }

    @Deprecated
    public void setToIndex(int toIndex) {
        record.setToIndex(toIndex);
    }

    @Deprecated
    public int getAddedCount() {
        return record.getAddedCount();
    }

    @Deprecated
    public CharSequence getBeforeText() {
        return record.getBeforeText();
    }

    @Deprecated
    public CharSequence getClassName() {
        return record.getClassName();
    }

    @Deprecated
    public CharSequence getContentDescription() {
        return record.getContentDescription();
    }

    @Deprecated
    public int getCurrentItemIndex() {
        return record.getCurrentItemIndex();
    }

    @Deprecated
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Equality follows the wrapped record, so two wrappers around one record are equal; a raw
        // AccessibilityRecord passed in is never equal, because only wrappers pass this check.
        if (!(other instanceof AccessibilityRecordWrapper)) return false;
        final AccessibilityRecordWrapper that = (AccessibilityRecordWrapper) other;
        if (this.record == null) {
            return that.record == null;
        }
        return this.record.equals(that.record);
    }

    @Deprecated
    public int getFromIndex() {
        return record.getFromIndex();
    }

    @Deprecated
    public Object unwrap() {
        return record;
    }

    @Deprecated
    public int getItemCount() {
        return record.getItemCount();
    }

    @Deprecated
    @Override
    public int hashCode() {
        // Returning zero for a null record keeps hashCode consistent with equals, which treats two
        // null-wrapping wrappers as equal.
        return record == null ? 0 : record.hashCode();
    }

    @Deprecated
    public int getMaxScrollXValue() {
        return getMaxScrollX(record);
    }

    @Deprecated
    public int getMaxScrollYValue() {
        return getMaxScrollY(record);
    }

    @Deprecated
    public Parcelable getParcelableData() {
        return record.getParcelableData();
    }

    @Deprecated
    public int getRemovedCount() {
        return record.getRemovedCount();
    }

    @Deprecated
    public int getScrollX() {
        return record.getScrollX();
    }

    @Deprecated
    public int getScrollY() {
        return record.getScrollY();
    }

    @Deprecated
    public AccessibilityNodeInfoWrapper getSource() {
        // The source node comes back wrapped through AccessibilityNodeInfoWrapper.wrap rather than
        // as the raw platform node.
        return AccessibilityNodeInfoWrapper.wrap(record.getSource());
    }

    @Deprecated
    public List<CharSequence> getText() {
        return record.getText();
    }

    @Deprecated
    public int getToIndex() {
        return record.getToIndex();
    }

    @Deprecated
    public int getWindowId() {
        return record.getWindowId();
    }

    @Deprecated
    public boolean isChecked() {
        return record.isChecked();
    }

    @Deprecated
    public boolean isEnabled() {
        return record.isEnabled();
    }

    @Deprecated
    public boolean isFullScreen() {
        return record.isFullScreen();
    }

    @Deprecated
    public boolean isPassword() {
        return record.isPassword();
    }

    @Deprecated
    public boolean isScrollable() {
        return record.isScrollable();
    }

    public static class MaxScrollHelper {
        /**
         * The private constructor blocks instances, so this class only carries its static
         * pass-through methods.
         */
        private MaxScrollHelper() {
        }

        public static int getMaxScrollX(AccessibilityRecord record) {
            return record.getMaxScrollX();
        }

        public static int getMaxScrollY(AccessibilityRecord record) {
            return record.getMaxScrollY();
        }

        public static void setMaxScrollX(AccessibilityRecord record, int scrollX) {
            record.setMaxScrollX(scrollX);
        }

        public static void setMaxScrollY(AccessibilityRecord record, int scrollY) {
            record.setMaxScrollY(scrollY);
        }
    }

    public static class SourceHelper {
        private SourceHelper() {
        }

        /**
         * Uses the two-argument setSource, so the source is a virtual descendant of root rather
         * than root itself.
         */
        public static void setSourceWithIndex(AccessibilityRecord record, View root, int virtualDescendantId) {
            record.setSource(root, virtualDescendantId);
        }
    }
}
