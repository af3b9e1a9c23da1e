package com.jalronex.jetpackui.uicomponents

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.jalronex.jetpackui.uicomponents.ui.theme.Androidvconsol20Theme
import com.jalronex.vconsol.R

@Composable
fun Greeting(name: String) {
    Text(text = "Hello $name!")
}

@Composable
fun DefaultPreview() {
    Androidvconsol20Theme {

    }
}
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
    // At most one of these three flags is true at a time. Tapping the checked box passes false,
    // which leaves all three false, so "no option" is a valid state.
    var option1Selected by remember { mutableStateOf(false) }
    var option2Selected by remember { mutableStateOf(false) }
    var option3Selected by remember { mutableStateOf(false) }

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
    // The first composition starts on Home. remember keeps the value across recompositions only,
    // so leaving the composition resets it to Home.
    var currentScreen by remember { mutableStateOf(Screen.Home) }

    // Only currentScreen decides which screen is composed. Each screen's callback sets it to the
    // other one, so the button toggles between Home and Other.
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
