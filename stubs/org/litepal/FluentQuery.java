package org.litepal;

import java.util.Arrays;
import java.util.List;

/** Stand-in for LitePal's chained query: where, offset and limit, then find. */
public class FluentQuery {
    private final String[] conditions;
    private int offset;
    private int limit = Integer.MAX_VALUE;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public FluentQuery offset(int offset) {
        this.offset = offset;
        return this;
    }

    public FluentQuery limit(int limit) {
        this.limit = limit;
        return this;
    }

    public <T> List<T> find(Class<T> model) {
        String where = conditions.length == 0 ? null : conditions[0];
        String[] args = conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
        return LitePal.query(model, where, args, offset + "," + limit);
    }
}
