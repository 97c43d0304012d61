/*
 * Builds paging metadata for a list of records: the current page kept within 1 to the page count,
 * previous and next page numbers with their flags, the page count, offset and limit. One
 * constructor takes a total from the caller and a list that already holds the page. The other
 * counts the full list and cuts the page out with getPageList. The static of method turns an
 * offset and limit into a page number and size for that second constructor.
 */
package cn.brilafen.openstack.core.paginator;

import java.util.Collections;
import java.util.List;

public class PageImpl<T> extends Page<T> {

    public PageImpl() {

    }
    /**
     * Worked case: total 25, pageSize 10, pageNum 5 gives 3 pages, so pageNum drops to 3, prePage
     * is 2, nextPage 4 is past the end and becomes 3 with hasNextPage false, and offset is 20.
     */
    public PageImpl(List<T> list, long total, int pageNum, int pageSize) {
        this.setPageNum(pageNum);
        if (pageNum < 1) {
            this.setPageNum(1);
        }
        this.setPageSize(pageSize);
        this.setTotal(total);
        this.setList(list);
        this.setPrePage(this.getPageNum() - 1);
        if(this.getPrePage()<1){
            this.setHasPrePage(false);
            this.setPrePage(1);
        }else {
            this.setHasPrePage(true);
        }
        // Rounds up so a partial last page counts, for example 21 records at size 10 give 3 pages.
        this.setTotalPages((int) Math.ceil((double) total / (double) pageSize));
        if (this.getPageNum() > this.getTotalPages()) {
            this.setPageNum(Math.max(this.getTotalPages(), 1));
            // The previous page was worked out from the unclamped number above.
            this.setPrePage(Math.max(this.getPageNum() - 1, 1));
            this.setHasPrePage(this.getPageNum() > 1);
        }

        this.setNextPage(this.getPageNum() + 1);

        if (this.getNextPage() > this.getTotalPages()) {
            this.setHasNextPage(false);
            this.setNextPage(this.getTotalPages());
        }else{
            this.setHasNextPage(true);
        }
        this.setOffset(this.getPageNum() * pageSize - pageSize);
        this.setLimit(this.getPageSize());

    }
    /**
     * The total is the size of the full list passed in, and the page is sliced from it only after
     * pageNum has been clamped.
     */
    public PageImpl(List<T> list, Integer pageNum, Integer pageSize) {
        this.setPageSize(pageSize);
        this.setPageNum(pageNum);
        this.setLimit(pageSize);
        this.setTotal(list.size());
        this.setTotalPages((int) Math.ceil((double)this.getTotal() / (double)pageSize));

        if(this.getPageNum() - 1 < 1){
            this.setHasPrePage(false);
            this.setPrePage(1);
        }else {
            this.setHasPrePage(true);
        }
        if(this.getPageNum()>this.getTotalPages()){
            this.setPageNum(Math.max(this.getTotalPages(), 1));
            this.setHasPrePage(this.getPageNum() > 1);
        }
        // Recomputed here so prePage follows any clamping of pageNum just above.
        this.setPrePage(this.getPageNum() - 1 > 1 ?this.getPageNum() - 1 : 1);
        if (this.getPageNum() + 1 > this.getTotalPages()) {
            this.setHasNextPage(false);
            this.setNextPage(this.getTotalPages());
        }else{
            this.setHasNextPage(true);
        }
        this.setNextPage(pageNum >= this.getTotalPages() ? this.getTotalPages() : pageNum + 1);
        this.setList(this.getPageList(list));
        this.setOffset((this.getPageNum()-1)*pageSize);
    }

    /**
     * The page holding the given offset: pageNum = offset / limit + 1, so offset 20 and limit 10
     * give page 3, and so does offset 25.
     */
    public static <T> PageImpl of(List<T> list, Integer offset, Integer limit){
        int pageNum = offset / limit + 1;
        int pageSize = limit;
        return new PageImpl<>(list,pageNum,pageSize);
    }

    public List<T> getPageList(List<T> recordList) {

        // Page 3 of size 10 over 25 records starts at index 20, and toIndex is capped from 30 to
        // 25.
        int fromIndex = (this.getPageNum() - 1) * this.getPageSize();
        if (fromIndex >= recordList.size()) {
            return Collections.emptyList();
        }
        if (fromIndex < 0) {
            return Collections.emptyList();
        }
        int toIndex = this.getPageNum() * this.getPageSize();
        if (toIndex >= recordList.size()) {
            toIndex = recordList.size();
        }
        return recordList.subList(fromIndex, toIndex);

    }
}
