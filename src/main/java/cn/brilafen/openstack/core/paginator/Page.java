/*
 * A mutable bean for one page of results and the numbers that place it among the other pages. Each
 * setter stores its value without checking or deriving anything, so whoever fills it must keep the
 * fields consistent. For example, with limit 10, total 23 and offset 10, counting pages from 1, a
 * consistent fill is pageNum 2, totalPages 3, prePage 1, nextPage 3, and both flags true.
 */
package cn.brilafen.openstack.core.paginator;

import java.util.List;

/**
 * One page of a list, with the numbers that place it among the other pages.
 */
public class Page<T> {

    private int pageNum;

    private int pageSize;

    /**
     * total is a long while totalPages is an int, so a total beyond the int range still fits. The
     * page count divided by pageSize stays small.
     */
    private long total;

    private int totalPages;

    private int prePage;

    private int nextPage;

    /**
     * These flags are set separately from prePage and nextPage; nothing ties them together here.
     */
    private boolean hasPrePage;

    private boolean hasNextPage;

    /**
     * offset and limit are the query window that produced this page, as in the example's offset 0
     * and limit 10.
     */
    private int offset;

    private int limit;

    /**
     * Null until setList is called. The example streams it straight away, so a filler must always
     * set it.
     */
    private List<T> list;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getPrePage() {
        return prePage;
    }

    public void setPrePage(int prePage) {
        this.prePage = prePage;
    }

    public int getNextPage() {
        return nextPage;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public boolean isHasPrePage() {
        return hasPrePage;
    }

    public void setHasPrePage(boolean hasPrePage) {
        this.hasPrePage = hasPrePage;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
