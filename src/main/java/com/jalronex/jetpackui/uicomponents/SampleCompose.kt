/*
 * Hosts a sample activity whose content is a column of text fields, a switch and a bottom spacer.
 * The search text, passcode and switch state are held in remembered state inside setContent, so
 * each edit recomposes with the new value. Below it sit small composables, including a
 * three-checkbox selector that keeps at most one option ticked. An App function swaps between two
 * button screens by holding a Screen value and giving each screen a callback that sets the other.
 * A few small preview and greeting helpers round it out.
 */
package com.jalronex.jetpackui.uicomponents

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalronex.vconsol.R
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.jalronex.jetpackui.uicomponents.ui.theme.Androidvconsol20Theme

class SampleCompose : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // State is created with remember inside setContent, so it lives as long as this
            // composition. It is not saved across configuration changes, which reset all three
            // values to their starting values.
            var favourite by remember { mutableStateOf(true) }
            var searchText by remember { mutableStateOf(TextFieldValue("")) }
            var passcode by remember { mutableStateOf(TextFieldValue("")) }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            ) {
                // value is read from remembered state, and onValueChange stores the input.
                TextField(
                    value = searchText,
                    onValueChange = { newText -> searchText = newText },
                    leadingIcon = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_search_24dp),
                            contentDescription = stringResource(id = R.string.search_field_hint_cd)
                        )
                    },
                    placeholder = {
                        Box(modifier = Modifier.fillMaxWidth()) {
                            Text(
                                text = stringResource(R.string.search_contacts),
                                modifier = Modifier.align(Alignment.CenterStart)
                            )
                        }
                    },
                    modifier = Modifier.fillMaxWidth()
                )
                Spacer(modifier = Modifier.height(16.dp))
                // Its value is a new TextFieldValue built on every recomposition, and
                // onValueChange ignores the input. The field therefore always shows the same text,
                // and typing does not change it.
                TextField(
                    value = TextFieldValue("Search Contacts"),
                    textStyle = TextStyle(
                        fontWeight = FontWeight.Bold,
                        fontSize = 16.sp,
                    ),
                    onValueChange = { newText -> },
                    leadingIcon = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_search_24dp),
                            contentDescription = stringResource(id = R.string.search_field_hint_cd)
                        )
                    },
                    modifier = Modifier.fillMaxWidth()
                )
                Spacer(modifier = Modifier.height(16.dp))
                // PasswordVisualTransformation only masks what is drawn, so passcode still holds
                // the plain digits. NumberPassword asks the keyboard for a numeric pad.
                TextField(
                    value = passcode,
                    onValueChange = { newText -> passcode = newText },
                    placeholder = { Text(text = "Enter passcode") },
                    visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.NumberPassword
                    ),
                    modifier = Modifier.fillMaxWidth()
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The prefix is drawn before the input but is not part of the value. As with the
                // second field, input is discarded, so the field stays empty.
                TextField(
                    value = TextFieldValue(""),
                    prefix = { Text("+91 ") },
                    onValueChange = { newText -> },
                    modifier = Modifier.fillMaxWidth()
                )
                Spacer(modifier = Modifier.height(16.dp))

                Row(verticalAlignment = Alignment.CenterVertically) {
                    // When unchecked the thumb is red, and when checked it uses the default
                    // colors. favourite starts as true, so the switch first appears on.
                    Switch(
                        checked = favourite,
                        onCheckedChange = { favourite = it },
                        colors = SwitchDefaults.colors(uncheckedThumbColor = Color.Red, )
                    )
                    Text(text = stringResource(id = R.string.favorite_text), modifier = Modifier.padding(start = 8.dp))
                }
                // This spacer and the box after it leave room at the end of the column. The box is
                // as tall as safe_area_gap plus bottom_bar_height; for example, 16 dp plus 56 dp
                // gives 72 dp.
                Spacer(modifier = Modifier.height(16.dp))
                // Padding for bottom bar icons and their texts
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(id = R.dimen.safe_area_gap) + dimensionResource(
                        id = R.dimen.bottom_bar_height
                    ))
                )
            }
        }
    }
}

@Composable
fun Greeting(name: String) {
    Text(text = "Hello $name!")
}

@Composable
fun DefaultPreview() {
    Androidvconsol20Theme {

    }
}
/**
 * Fills the screen with dimen_16dp padding around the conference card so it can be viewed on its
 * own.
 */
@Composable
fun PreviewSingleConference() {
    Column(modifier = Modifier.fillMaxSize().padding(dimensionResource(R.dimen.dimen_16dp))) {
        SingleConference()
    }
}

@Composable
fun SingleConference() {
    vconsolCardView(modifier = Modifier.fillMaxWidth()) {}
}

@Composable
fun SingleOptionSelector() {
    // Three separate flags stand in for a single choice, and the handlers below keep at most one
    // of them true.
    var option1Selected by remember { mutableStateOf(false) }
    var option2Selected by remember { mutableStateOf(false) }
    var option3Selected by remember { mutableStateOf(false) }

    // Tracing a tap: with option 1 ticked, ticking option 2 sets option2Selected true and clears
    // options 1 and 3. Unticking the ticked box leaves all three false, so having no selection is
    // possible. Each Text is a separate child of the Column, so each label sits below its box
    // rather than beside it.
    Column(modifier = Modifier.padding(16.dp)) {
        // Each checkbox takes the new value and clears the other two
        Checkbox(
            checked = option1Selected,
            onCheckedChange = {
                option1Selected = it
                option2Selected = false
                option3Selected = false
            }
        )
        Text(text = "Option 1", modifier = Modifier.padding(start = 8.dp))

        Checkbox(
            checked = option2Selected,
            onCheckedChange = {
                option2Selected = it
                option1Selected = false
                option3Selected = false
            }
        )
        Text(text = "Option 2", modifier = Modifier.padding(start = 8.dp))

        Checkbox(
            checked = option3Selected,
            onCheckedChange = {
                option3Selected = it
                option1Selected = false
                option2Selected = false
            }
        )
        Text(text = "Option 3", modifier = Modifier.padding(start = 8.dp))
    }
}

@Composable
fun App() {
    // currentScreen starts at Home and changes only through the callbacks below, each of which
    // sets the opposite screen, so taps alternate Home, Other, Home.
    var currentScreen by remember { mutableStateOf(Screen.Home) }

    when (currentScreen) {
        Screen.Home -> HomeScreen(
            onNavigate = { currentScreen = Screen.Other }
        )
        Screen.Other -> OtherScreen(
            onNavigate = { currentScreen = Screen.Home }
        )
        else -> {}
    }
}

/**
 * The button's click goes straight to onNavigate, and the screen holds no state of its own.
 */
@Composable
fun HomeScreen(onNavigate: () -> Unit) {
    Button(onClick = onNavigate) {
    }
}

@Composable
fun OtherScreen(onNavigate: () -> Unit) {
    Button(onClick = onNavigate) {
    }
}
