/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.dordanor.steelfliggy.entity;

public class ReleaseCenterEntity {
}
