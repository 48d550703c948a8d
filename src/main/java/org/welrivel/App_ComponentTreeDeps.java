/*
 * Empty final class that declares no fields or methods.
 */
package org.welrivel;

public final class App_ComponentTreeDeps {

}
