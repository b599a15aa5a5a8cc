package com.rt.gmaid.base;

/**
 * Empty entity: the request body of calls without parameters ("{}") and the body type of
 * responses that carry none.
 */
public class NullEntity extends BaseEntity {
}
