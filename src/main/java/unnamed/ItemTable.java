package unnamed;

import org.joda.time.PeriodType;
import org.joda.time.DurationFieldType;

/**
 * Indexed view over DurationFieldType items with an int value stored at each position.
 */
public interface ItemTable {

    PeriodType getSource();

    int size();

    DurationFieldType getItem(int index);

    int indexOf(DurationFieldType field);

    int getValue(int index);
}
