package cn.brilafen.openstack.core.query;

/**
 * Filters and bounds a container list: name and status to match, offset and limit to page by.
 */
public class PageQuery {

    private String name;

    private String status;

    private Integer offset;

    private Integer limit;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getOffset() {
        return offset;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }
}
