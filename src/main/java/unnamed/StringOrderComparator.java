package unnamed;

import java.util.Comparator;

/**
 * A string comparator that compares strings according to a specific string order.
 */
public class StringOrderComparator implements Comparator {

    /**
     * The string ranker which calculates the ranking for the string.
     */
    public final StringRanker ranker;

    /**
     * Constructor of the string comparator.
     * @param ranker The ranker which calculates ranking for the words.
     */
    public StringOrderComparator(StringRanker ranker) {
        this.ranker = ranker;
    }

    /**
     * A comparison function for strings according to the specific order.
     * @param o1 The first object to be compared.
     * @param o2 The second object to be compared.
     * @return An integer that is negative if the first object comes before the second in the specific order,
     * Positive if the first object comes after the second or zero if they appear in the same position.
     */
    @Override
    public int compare(Object o1, Object o2) {
        // A non-String argument throws ClassCastException.
        String str1 = (String)o1;
        String str2 = (String)o2;
        // Orders by rank difference: ranks 3 and 7 give -4, so str1 sorts first. Equal ranks give
        // 0, so sorts and sorted collections treat those strings as the same.
        return StringRanker.getRank(ranker, str1) - StringRanker.getRank(ranker, str2);
    }
}
