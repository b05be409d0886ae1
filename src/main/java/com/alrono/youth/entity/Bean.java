/*
 * Empty Serializable type with no fields or methods of its own.
 */
package com.alrono.youth.entity;

import java.io.Serializable;

public class Bean implements Serializable {
}
