/*
 * Empty interface with no constants, so implementing it adds no members.
 */
package com.mobcent.discuz.activity.constant;

public interface FinalConstant {
}
