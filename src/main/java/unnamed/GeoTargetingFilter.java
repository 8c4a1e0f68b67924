/*
 * Holds the set of chosen geo-targeting keys; two filters are equal only when they are of exactly
 * this class and hold equal key sets.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class GeoTargetingFilter {

    /**
     * Supported geo-targeting keys.
     */
    public static String[] geoKeys = new String[]{"city", "country", "dma", "ip_address", "lat_lng", "region"};

    /**
     * Order and duplicates do not matter, because equality compares the sets as sets.
     */
    public Set<String> selectedKeys = new HashSet<>();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || GeoTargetingFilter.class != o.getClass()) return false;
        GeoTargetingFilter that = (GeoTargetingFilter) o;
        return that.selectedKeys.equals(selectedKeys);
    }
}
