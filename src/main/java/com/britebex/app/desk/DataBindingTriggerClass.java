/*
 * Declares an empty public class that has no fields or methods.
 */
package com.britebex.app.desk;

public class DataBindingTriggerClass {

}
