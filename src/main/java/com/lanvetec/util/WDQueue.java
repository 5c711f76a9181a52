/*
 * A LinkedList of QDetail entries under its own name, the queue type ResourceModel returns.
 */
package com.lanvetec.util;

import java.util.LinkedList;

public class WDQueue extends LinkedList<QDetail> {
}
