/*
 * A filter entry that carries a TRN id string besides its category fields.
 */
package com.britebex.app.desk.filters.interfaces;

public interface FilterItem extends FilterSubCategories{
    String getTrnId();
}
