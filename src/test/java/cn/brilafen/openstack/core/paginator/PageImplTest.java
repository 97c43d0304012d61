/*
 * Checks PageImpl.of, which cuts one page out of a full list given an offset and a limit. Page
 * numbers count from 1. An offset inside a page is rounded down to that page's start, and an
 * offset past the end is clamped to the last page. Neighbouring page numbers and the has-previous
 * and has-next flags are derived from the same values.
 */
package cn.brilafen.openstack.core.paginator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class PageImplTest {

    /**
     * Builds the values 0 to count-1, so numbers(25).subList(20, 25) holds the five last values 20
     * to 24.
     */
    private static List<Integer> numbers(int count) {
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(i);
        }
        return list;
    }

    @Test
    void firstPage() {
        Page<Integer> page = PageImpl.of(numbers(25), 0, 10);
        assertEquals(1, page.getPageNum());
        // 25 items at 10 a page make ceil(25 / 10) = 3 pages.
        assertEquals(3, page.getTotalPages());
        assertEquals(25, page.getTotal());
        assertEquals(numbers(10), page.getList());
        assertFalse(page.isHasPrePage());
        assertTrue(page.isHasNextPage());
        assertEquals(2, page.getNextPage());
        assertEquals(0, page.getOffset());
    }

    @Test
    void middlePage() {
        Page<Integer> page = PageImpl.of(numbers(25), 10, 10);
        assertEquals(2, page.getPageNum());
        assertEquals(numbers(20).subList(10, 20), page.getList());
        assertTrue(page.isHasPrePage());
        assertEquals(1, page.getPrePage());
        assertTrue(page.isHasNextPage());
        assertEquals(3, page.getNextPage());
        assertEquals(10, page.getOffset());
        assertEquals(10, page.getLimit());
        // Offset 15 falls inside page 2, so it is rounded down to that page's start, 10.
        assertEquals(10, PageImpl.of(numbers(25), 15, 10).getOffset());
    }

    @Test
    void lastPageHoldsTheRest() {
        Page<Integer> page = PageImpl.of(numbers(25), 20, 10);
        assertEquals(3, page.getPageNum());
        assertEquals(numbers(25).subList(20, 25), page.getList());
        assertEquals(2, page.getPrePage());
        assertFalse(page.isHasNextPage());
        // On the last page getNextPage stays at 3 instead of pointing past the end; only
        // isHasNextPage says there is no next page.
        assertEquals(3, page.getNextPage());
    }

    @Test
    void pastTheEndClampsToTheLastPage() {
        Page<Integer> page = PageImpl.of(numbers(25), 40, 10);
        // Offset 40 would start page 5 of a 3-page list; it is clamped to page 3, and the offset
        // becomes 20.
        assertEquals(3, page.getPageNum());
        assertEquals(numbers(25).subList(20, 25), page.getList());
        assertEquals(2, page.getPrePage());
        assertFalse(page.isHasNextPage());
        assertEquals(20, page.getOffset());
    }

    @Test
    void emptyList() {
        Page<Integer> page = PageImpl.of(Collections.<Integer>emptyList(), 0, 10);
        assertTrue(page.getList().isEmpty());
        assertEquals(0, page.getTotal());
        // An empty list gives zero pages, not one empty page, so neither neighbour flag is set.
        assertEquals(0, page.getTotalPages());
        assertFalse(page.isHasPrePage());
        assertFalse(page.isHasNextPage());
    }
}
