/*
 * Draws a top-aligned column of three full-width rows on a surface-coloured background inside the
 * given inner padding. Each row's click handler is a LikeUsOptionAction built with kind 0, 1 or 2.
 * That action writes option 1, 2 or 3 into the caller's selectedOption state and saves a matching
 * string through PreferenceStore. This class only passes that state along, and composables that
 * read it recompose when an action changes it.
 */
package app.settings

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Settings screen of three full-width tappable rows, each followed by a divider. The passed color
 * tints both the row text and the dividers, and fontFamily sets the font of every row.
 */
class LikeUsContent(
    private val context: Context,
    private val color: Color,
    private val fontFamily: FontFamily,
    private val selectedOption: MutableState<Int>
) {

    /**
     * As an operator invoke, an instance is called like a composable function,
     * content(innerPadding). Padding comes before background in the modifier chain, so the surface
     * colour fills only the padded area.
     */
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .background(color = colorResource(R.color.s35_surface_color), shape = RectangleShape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Kind 0 row: a tap sets selectedOption to 1. The handler is remembered with context
            // as its key, so recompositions reuse one action object and a new one is built only
            // when context changes.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = remember(context) { LikeUsOptionAction(context, selectedOption, 0) }),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 20 dp padding sits inside the clickable row, so it enlarges the tap target
                // as well as the spacing.
                Text(
                    text = stringResource(
                        R.string.s35_unhappy_header
                    ),
                    modifier = Modifier.padding(20.dp),
                    color = color,
                    fontSize = 18.sp,
                    fontFamily = fontFamily
                )
            }
            HorizontalDivider(color = color)
            // Kind 1 row: a tap sets selectedOption to 2, with the same keyed remember as the
            // first row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = remember(context) { LikeUsOptionAction(context, selectedOption, 1) }),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(
                        R.string.s35_happy_header
                    ),
                    modifier = Modifier.padding(20.dp),
                    color = color,
                    fontSize = 18.sp,
                    fontFamily = fontFamily
                )
            }
            HorizontalDivider(color = color)
            // Kind 2 row, handled by the action's else branch, so a tap sets selectedOption to 3.
            // Its remember has no key, so the first action object is kept for as long as this row
            // stays in composition.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = remember {
                        LikeUsOptionAction(
                            context,
                            selectedOption,
                            2
                        )
                    }),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(
                        R.string.s35_or_header
                    ),
                    modifier = Modifier.padding(20.dp),
                    color = color,
                    fontSize = 18.sp,
                    fontFamily = fontFamily
                )
            }
            // A divider also follows the last row, so each of the three rows has a rule below it.
            HorizontalDivider(color = color)
        }
    }
}
