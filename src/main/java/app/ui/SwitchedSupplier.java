/*
 * Returns a value chosen by kind each time invoke runs: kinds 0 and 1 get a fresh e_2.O result
 * holding FALSE, and kind 2 gets the shared o_2.a. Any other kind gets a new ThemeColors with
 * u_2.j_2 in all five slots.
 */
package app.ui;

import I0.Y_2;
import I0.e_2;

import X3.o_2;

import theme.ThemeColors;

import b1.u_2;

import j4.a_2;

public final class SwitchedSupplier implements a_2 {
    public final int kind;

    public SwitchedSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        if (n == 0) {
            return e_2.O(Boolean.FALSE, Y_2.j);
        } else if (n == 1) {
            return e_2.O(Boolean.FALSE, Y_2.j);
        } else if (n == 2) {
            return o_2.a;
        } else {
            return new ThemeColors(u_2.j_2, u_2.j_2, u_2.j_2, u_2.j_2, u_2.j_2);
        }
    }
}
