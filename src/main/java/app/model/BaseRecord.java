/*
 * Empty Serializable base type that adds no fields or methods of its own.
 */
package app.model;

import java.io.Serializable;

@SuppressWarnings("unused")
public class BaseRecord implements Serializable {}
