/*
 * Empty class whose BindingBuildInfo annotation marks the module for data binding.
 */
package com.garlero.riseliving;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
