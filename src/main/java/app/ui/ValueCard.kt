/*
 * Draws a caller-supplied label above a text value in one clickable column.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The value card (CoordinatesPanel calls it with the value, the card's label and the
 * card's action): the label above the value, the card clickable with the action.
 */
@Composable
fun ValueCard(value: String, label: @Composable () -> Unit, onClick: () -> Unit) {
    // The clickable modifier is on the column, so a tap anywhere on the label or the value runs
    // onClick.
    Column(Modifier.clickable(onClick = onClick)) {
        label()
        Text(value)
    }
}
