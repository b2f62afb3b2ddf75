/*
 * Contract for objects whose Integer id can be read and assigned.
 */
package com.ibm.audit.model.pojo;

public interface IdentifiablePOJO {
    public void setId(Integer id);
    public Integer getId();
}
