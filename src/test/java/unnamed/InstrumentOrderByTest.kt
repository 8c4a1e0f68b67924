package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class InstrumentOrderByTest {

    @Test
    fun theSortPickedInTheSheetIsTheOneTheStoreKeeps() {
        for (orderBy in InstrumentOrderBy.values()) {
            assertEquals(orderBy, InstrumentOrderBy.from(orderBy.toDomain()))
        }
    }
}
