/*
 * An empty public class with no fields, methods or behaviour.
 */
package com.talnenex.formula1data;

public class DataBindingTriggerClass {
}
