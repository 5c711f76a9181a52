/*
 * Empty marker interface implemented by WDLevel and Category, so either can be passed where this
 * type is accepted.
 */
package com.lanvetec.util;

public interface DBInterface {
}
