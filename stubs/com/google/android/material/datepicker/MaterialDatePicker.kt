// Stand-in for Material Components' MaterialDatePicker: g(picker, view) is its minified header-toggle click
// (a synthetic lambda body); nothing is toggled headless.
package com.google.android.material.datepicker

open class MaterialDatePicker<S> {
    companion object {
        @JvmStatic
        fun g(picker: MaterialDatePicker<*>, view: android.view.View) {
        }
    }
}
