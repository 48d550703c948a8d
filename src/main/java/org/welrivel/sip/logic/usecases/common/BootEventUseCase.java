/*
 * Declares an empty class with no fields or methods.
 */
package org.welrivel.sip.logic.usecases.common;

public class BootEventUseCase {
}
