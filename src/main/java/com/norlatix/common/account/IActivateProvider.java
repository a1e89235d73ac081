/*
 * Empty marker interface that declares no methods for implementers.
 */
package com.norlatix.common.account;

public interface IActivateProvider {
}
