/*
 * Common supertype for BpMineBean and BpReceiveBean; it declares no members.
 */
package com.brisatia.ui.bp.bean;

public class BpBean {
}
