package com.jalronex.jetpackui.uicomponents

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.widget.TextView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.util.LinkifyCompat
import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.theming.AppTheme

/**
 * Composable to place an icon with image loaded from resources.
 *
 * @param painterResource Painter for the icon
 * @param modifier [Modifier] to apply to this layout
 * @param scale [ContentScale] logic to apply to image drawn inside Box layout
 * @param filter to apply the ColorFilter to the image when rendering it
 * @see [Icon]
 * @see [Image]
 */
@Composable
fun vconsolIcon(
    painterResource: Painter,
    modifier: Modifier,
    scale: ContentScale = ContentScale.None,
    filter: ColorFilter?
) {
    // filter has no default, so callers must pass null explicitly for no tint. With
    // ContentScale.None the image keeps its intrinsic size instead of fitting the modifier's
    // bounds.
    Image(
        painter = painterResource,
        contentDescription = "",
        modifier = modifier, contentScale = scale, colorFilter = filter
    )
}

/**
 * Composable to place an image drawn by the given painter.
 *
 * @param painterResource Painter for the image
 * @param modifier [Modifier] to apply to this layout
 * @param scale [ContentScale] logic to apply to image drawn inside Box layout
 * @see [Image]
 */
@Composable
fun vconsolImageView(painterResource: Painter, modifier: Modifier, scale: ContentScale = ContentScale.None) {
    Image(
        painter = painterResource,
        contentDescription = "",
        modifier = modifier, contentScale = scale
    )
}

/**
 * Composable function to display an image with customizable alignment and scaling options.
 *
 * This function renders an image using the provided [Painter] and applies the specified [modifier]
 * to its layout properties. The alignment of the image within its bounds can be customized with the
 * [alignment] parameter, and scaling behavior can be set with the [scale] parameter.
 *
 * Usage example:
 *
 * ```
 * vconsolImageView(
 *     painterResource = myImagePainter,
 *     modifier = Modifier.size(200.dp),
 *     alignment = Alignment.Center,
 *     scale = ContentScale.Crop
 * )
 * ```
 *
 * @param painterResource The [Painter] used to draw the image content.
 * @param modifier The [Modifier] to be applied to the image's layout.
 * @param scale An optional [ContentScale] to specify how the image should be scaled
 *              when the image's bounds do not match the image's aspect ratio.
 *              Defaults to [ContentScale.None].
 * @param alignment An optional [Alignment] for aligning the image within its bounds.
 *                  Defaults to [Alignment.TopStart].
 */
@Composable
fun vconsolImageView(painterResource: Painter, modifier: Modifier, scale: ContentScale = ContentScale.None, alignment: Alignment = Alignment.TopStart) {
    // Unlike the overload without alignment, which keeps Image's centred default, this one pins
    // the image to TopStart. With ContentScale.None the image is drawn at its intrinsic size, so
    // alignment decides which part is visible when it does not match the bounds.
    Image(
        painter = painterResource,
        contentDescription = "",
        modifier = modifier, alignment = alignment,
        contentScale = scale
    )
}


/**
 * Composable function to display a text view with customizable styling.
 *
 * This function wraps the [Text] composable with several customizable properties such as font size,
 * alignment, text style, and more. It defaults to certain styles but allows customization for various
 * text appearances in the app. The text overflow is managed using ellipsis.
 *
 * Usage example:
 *
 * ```
 * vconsolTextview(
 *     text = "Hello, World!",
 *     fontSize = 16.sp,
 *     align = TextAlign.Center,
 *     modifier = Modifier.padding(8.dp),
 *     maxLines = 2,
 *     color = Color.Black,
 *     fontWeight = FontWeight.Bold,
 *     fontStyle = FontStyle.Italic,
 *     fontFamily = FontFamily.SansSerif,
 *     textDecoration = TextDecoration.Underline
 * )
 * ```
 *
 * @param text The text to be displayed.
 * @param fontSize The size of the text. Defaults to [dimensionResource(R.dimen.normal_text_size)] converted to [TextUnit].
 * @param align The alignment of the text. Defaults to [TextAlign.Start].
 * @param modifier The [Modifier] to apply to the text's layout.
 * @param maxLines The maximum number of lines the text is allowed to display. Defaults to 50.
 * @param color The color of the text. Defaults to [AppTheme.colors.txtPrimary].
 * @param fontWeight The font weight of the text. Defaults to [FontWeight.Normal].
 * @param fontStyle The style of the text (e.g., italic or normal). Defaults to null (no specific style).
 * @param fontFamily The font family of the text. Defaults to null (system default).
 * @param textDecoration The decoration for the text (e.g., underline). Defaults to [TextDecoration.None].
 */
@Composable
fun vconsolTextview(
    text: String, fontSize: TextUnit = dimensionResource(R.dimen.normal_text_size).value.sp,
    align: TextAlign = TextAlign.Start, modifier: Modifier = Modifier,
    maxLines: Int = 50, color: Color = AppTheme.colors.txtPrimary,
    fontWeight: FontWeight? = FontWeight.Normal, fontStyle: FontStyle? = null,
    fontFamily: FontFamily? = null, textDecoration: TextDecoration? = TextDecoration.None
) {
    // By default the dimension's dp number is reused as sp. For example, a 14dp resource gives
    // 14.sp, so the text follows the font-scale setting while the resource does not. Text past
    // maxLines (50 by default) is cut with an ellipsis.
    Text(
        text = text, modifier = modifier,
        color = color, fontSize = fontSize,
        fontStyle = fontStyle, fontWeight = fontWeight,
        fontFamily = fontFamily, textDecoration = textDecoration,
        textAlign = align, overflow = TextOverflow.Ellipsis,
        maxLines = maxLines
    )
}

/**
 * Composable function to display an annotated text view with customizable styling.
 *
 * This function wraps the [Text] composable with [AnnotatedString], allowing for advanced text styling
 * such as applying different styles to parts of the text (e.g., bold, colored, etc.). It also provides
 * customization options for various text properties such as font size, alignment, style, and more.
 * The text overflow is managed using ellipsis.
 *
 * Usage example:
 *
 * ```
 * vconsolAnnotatedTextview(
 *     text = buildAnnotatedString {
 *         append("Hello, ")
 *         withStyle(style = SpanStyle(fontWeight = FontWeight.Bold, color = Color.Red)) {
 *             append("World!")
 *         }
 *     },
 *     fontSize = 16.sp,
 *     align = TextAlign.Center,
 *     modifier = Modifier.padding(8.dp),
 *     maxLines = 2,
 *     color = Color.Black,
 *     fontWeight = FontWeight.Bold,
 *     fontStyle = FontStyle.Italic,
 *     fontFamily = FontFamily.SansSerif,
 *     textDecoration = TextDecoration.Underline
 * )
 * ```
 *
 * @param text The annotated string to be displayed.
 * @param fontSize The size of the text. Defaults to [dimensionResource(R.dimen.normal_text_size)] converted to [TextUnit].
 * @param align The alignment of the text. Defaults to [TextAlign.Start].
 * @param modifier The [Modifier] to apply to the text's layout.
 * @param maxLines The maximum number of lines the text is allowed to display. Defaults to 50.
 * @param color The default color of the text. Defaults to [AppTheme.colors.txtPrimary].
 * @param fontWeight The font weight of the text. Defaults to [FontWeight.Normal].
 * @param fontStyle The style of the text (e.g., italic or normal). Defaults to null (no specific style).
 * @param fontFamily The font family of the text. Defaults to null (system default).
 * @param textDecoration The decoration for the text (e.g., underline). Defaults to [TextDecoration.None].
 */
@Composable
fun vconsolAnnotatedTextview(
    text: AnnotatedString, fontSize: TextUnit = dimensionResource(R.dimen.normal_text_size).value.sp,
    align: TextAlign = TextAlign.Start, modifier: Modifier = Modifier,
    maxLines: Int = 50, color: Color = AppTheme.colors.txtPrimary,
    fontWeight: FontWeight? = FontWeight.Normal, fontStyle: FontStyle? = null,
    fontFamily: FontFamily? = null, textDecoration: TextDecoration? = TextDecoration.None
) {
    // Styles inside the AnnotatedString override these parameters for the ranges they cover. The
    // remaining text uses the parameters given here.
    Text(
        text = text, modifier = modifier,
        color = color, fontSize = fontSize,
        fontStyle = fontStyle, fontWeight = fontWeight,
        fontFamily = fontFamily, textDecoration = textDecoration,
        textAlign = align, overflow = TextOverflow.Ellipsis,
        maxLines = maxLines
    )
}




/**
 * Outlined text field using vconsol style.
 *
 * @param label Label to show on placeholder
 * @param modifier [Modifier] to apply to this layout
 * @param txt Text to be shown inside the input
 * @param enabled Used to set the input connection state
 * @param trailingIcon [Icon] to be shown inside the input
 * @param onValueChange Action on value change
 * @param leadingIcon Not shown
 * @param isError Shows if a validation error occurred
 * @param errorMessege Message to be shown below the input on error
 * @param keyboardOptions Used to set a variety of flags of the sets
 * @param keyboardCapitalisation Capitalization applied by the keyboard
 * @see [OutlinedTextField]
 */
@Composable
fun vconsoleOutlinedTextField(
    label: String,
    modifier: Modifier,
    txt: String,
    enabled: Boolean = true,
    trailingIcon: Painter? = null,
    onValueChange: (String) -> Unit,
    leadingIcon: Painter? = null,
    isError: Boolean,
    errorMessege: String,
    keyboardOptions: KeyboardOptions,
    keyboardCapitalisation: KeyboardCapitalization = KeyboardCapitalization.Sentences
) {
    val focusManager = LocalFocusManager.current
    // Password text starts masked. The flag is kept with remember, so it survives recomposition
    // but resets when the field leaves the composition.
    val passwordVisibility = remember { mutableStateOf(false) }
    // Masking applies only when the keyboard type is Password. For any other type the text is
    // shown as typed and no visibility toggle appears.
    val passwordVisualTransformation =
        if (keyboardOptions.keyboardType == KeyboardType.Password) {
            if (passwordVisibility.value) VisualTransformation.None else PasswordVisualTransformation()
        } else {
            VisualTransformation.None
        }
    // Only keyboardType and imeAction are taken from keyboardOptions, and every other field of it
    // is dropped. Capitalization comes from keyboardCapitalisation, and autoCorrect is always
    // true.
    val vconsol_keyboard_options = KeyboardOptions.Default.copy(
        capitalization = keyboardCapitalisation,
        autoCorrectEnabled = true,
        keyboardType = keyboardOptions.keyboardType,
        imeAction = keyboardOptions.imeAction
    )
    // Done clears focus, and Next moves focus to the next field below. Any other IME action (Go,
    // Search, Send) has no handler here.
    val vconsol_keyboard_actions = KeyboardActions(
        onDone = { focusManager.clearFocus() },
        onNext = {
            focusManager.moveFocus(FocusDirection.Down)
        }
    )
    // With singleLine set, Enter fires the IME action instead of inserting a newline.
    OutlinedTextField(
        value = txt,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        label = { Text(text = label) },
        trailingIcon = {
            // Set trailing icon.
            if (trailingIcon != null) {
                Icon(painter = trailingIcon, "")
            }

            // Set trailing icon on error.
            if (isError) {
                // While isError is true the error icon takes the place of the visibility toggle,
                // so visibility cannot be switched until the error clears.
                Icon(Icons.Filled.Error, "error", tint = AppTheme.colors.bgError)
            } else {
                if (keyboardOptions.keyboardType == KeyboardType.Password) {
                    // Flipping the flag recomposes the field, which picks the other transformation
                    // and the other eye icon.
                    IconButton(onClick = { passwordVisibility.value = !passwordVisibility.value }) {
                        // The open-eye icon means the text is currently readable.
                        Icon(
                            imageVector = if (passwordVisibility.value) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                            contentDescription = ""
                        )
                    }
                }
            }
        },
        isError = isError,
        visualTransformation = passwordVisualTransformation,
        keyboardOptions = vconsol_keyboard_options,
        keyboardActions = vconsol_keyboard_actions,
        singleLine = true,
        colors = TextFieldDefaults.outlinedTextFieldColors(
            textColor = AppTheme.colors.txtPrimary,
            focusedBorderColor = AppTheme.colors.bgBrandPrimary,
            unfocusedBorderColor = AppTheme.colors.bgQuinary,
            cursorColor = AppTheme.colors.bgBrandPrimary,
            errorBorderColor = AppTheme.colors.bgError,
            unfocusedLabelColor = AppTheme.colors.txtSecondary,
            errorLabelColor = AppTheme.colors.txtError,
            leadingIconColor = AppTheme.colors.bgBrandPrimary,
            errorTrailingIconColor = AppTheme.colors.bgError,
            focusedLabelColor = AppTheme.colors.bgBrandPrimary,
            errorCursorColor = AppTheme.colors.bgError
        )
    )

    // The message is emitted as a sibling after the field, so its position depends on the caller's
    // layout, usually a Column.
    if (isError) {
        // Set error message.
        Text(
            text = errorMessege,
            modifier = Modifier,
            color = AppTheme.colors.txtError,
            style = MaterialTheme.typography.caption
        )
    }
}


/**
 * Outlined password text field using vconsol style.
 *
 * @param label Label to show on placeholder
 * @param modifier [Modifier] to apply to this layout
 * @param txt Text to be shown inside the input
 * @param trailingIcon [Icon] to be shown inside the input
 * @param onValueChange Action on value change
 * @param leadingIcon Not shown
 * @param isError Shows if a validation error occurred
 * @param errorMessege Message to be shown below the input on error
 * @param keyboardOptions Used to set a variety of flags of the sets
 * @see [OutlinedTextField]
 */
@Composable
fun vconsoleOutlinedPasswordTextField(
    label: String,
    modifier: Modifier,
    txt: String,
    trailingIcon: Painter? = null,
    onValueChange: (String) -> Unit,
    leadingIcon: Painter? = null,
    isError: Boolean,
    errorMessege: String,
    keyboardOptions: KeyboardOptions,
) {
    val focusManager = LocalFocusManager.current
    // Masking here also depends on keyboardOptions.keyboardType being Password. With any other
    // type this field shows plain text.
    val passwordVisibility = remember { mutableStateOf(false) }
    val passwordVisualTransformation =
        if (keyboardOptions.keyboardType == KeyboardType.Password) {
            if (passwordVisibility.value) VisualTransformation.None else PasswordVisualTransformation()
        } else {
            VisualTransformation.None
        }
    // Capitalization is fixed to Sentences here, and only keyboardType and imeAction come from
    // keyboardOptions.
    val vconsol_keyboard_options = KeyboardOptions.Default.copy(
        capitalization = KeyboardCapitalization.Sentences,
        autoCorrectEnabled = true,
        keyboardType = keyboardOptions.keyboardType,
        imeAction = keyboardOptions.imeAction
    )
    val vconsol_keyboard_actions = KeyboardActions(
        onDone = { focusManager.clearFocus() },
        onNext = {
            focusManager.moveFocus(FocusDirection.Down)
        }
    )
    // No enabled flag is passed, so this field is always enabled.
    OutlinedTextField(
        value = txt,
        onValueChange = onValueChange,
        modifier = modifier,
        label = { Text(text = label) },
        trailingIcon = {
            // Set trailing icon.
            if (trailingIcon != null) {
                Icon(painter = trailingIcon, "")
            }

            // Set trailing icon on error.
            if (isError) {
                Icon(Icons.Filled.Error, "error", tint = AppTheme.colors.bgError)
            } else {
                if (keyboardOptions.keyboardType == KeyboardType.Password) {
                    IconButton(onClick = { passwordVisibility.value = !passwordVisibility.value }) {
                        Icon(
                            imageVector = if (passwordVisibility.value) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                            contentDescription = ""
                        )
                    }
                }
            }
        },
        isError = isError,
        visualTransformation = passwordVisualTransformation,
        keyboardOptions = vconsol_keyboard_options,
        keyboardActions = vconsol_keyboard_actions,
        singleLine = true,
        colors = TextFieldDefaults.outlinedTextFieldColors(
            textColor = AppTheme.colors.txtPrimary,
            focusedBorderColor = AppTheme.colors.bgBrandPrimary,
            unfocusedBorderColor = AppTheme.colors.bgQuinary,
            cursorColor = AppTheme.colors.bgBrandPrimary,
            errorBorderColor = AppTheme.colors.bgError,
            unfocusedLabelColor = AppTheme.colors.txtSecondary,
            errorLabelColor = AppTheme.colors.txtError,
            leadingIconColor = AppTheme.colors.bgBrandPrimary,
            errorTrailingIconColor = AppTheme.colors.bgError,
            focusedLabelColor = AppTheme.colors.bgBrandPrimary,
            errorCursorColor = AppTheme.colors.bgError
        )
    )

    if (isError) {
        // Set error message.
        Text(
            text = errorMessege,
            modifier = Modifier,
            color = AppTheme.colors.txtError,
            style = MaterialTheme.typography.caption
        )
    }
}


/**
 * Composable function to display a checkbox with a text next to it.
 *
 * @param text Text to be shown next to check box
 * @param modifier [Modifier] to apply to this layout
 * @param checked Shows state of checked or not
 * @param onCheckedChange Action on check change
 */
@Composable
fun vconsolCheckbox(text: String, modifier: Modifier, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    // The modifier is applied to the checkbox only, not the row. Tapping the label does not toggle
    // the box.
    Row(
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.component_default_margin)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = modifier,
            colors = CheckboxDefaults.colors(
                checkedColor = AppTheme.colors.bgBrandPrimary,
                uncheckedColor = AppTheme.colors.bgQuinary
            )
        )

        // The label size uses the same dp-number-as-sp conversion as vconsolTextview.
        Text(
            text = text, color = AppTheme.colors.txtPrimary,
            modifier = Modifier,
            fontSize = dimensionResource(R.dimen.normal_text_size).value.sp
        )
    }
}


/**
 * Composable function to display a button using vconsol style.
 *
 * @param button_txt Text displayed inside the button
 * @param modifier [Modifier] to apply to this layout
 * @param backgroundColor a color with default
 * @param onClick Action on click
 */
@Composable
fun vconsolButton(
    button_txt: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color = AppTheme.colors.bgBrandPrimary,
    contentColor: Color = AppTheme.colors.txtPrimary,
    onClick: () -> Unit,
    enabled: Boolean = true
) {
    Button(
        onClick = onClick, modifier = modifier, enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = contentColor
        ),
        contentPadding = PaddingValues(
            horizontal = 20.dp,
            vertical = 15.dp
        )
    ) {
        // The label is fixed at 14sp and takes the button's contentColor.
        Text(
            text = button_txt,
            fontSize = 14.sp
        )
    }
}


/**
 * Composable function to display a transparent outlined button using vconsol style.
 *
 * @param button_txt Text displayed inside the button
 * @param modifier [Modifier] to apply to this layout
 * @param onClick Action on click
 * @param shape Shape of the button
 */
@Composable
fun vconsolTransparentButton(
    button_txt: String,
    modifier: Modifier,
    onClick: () -> Unit,
    shape: Shape = RectangleShape
) {
    // The background is transparent, and the border and text share txtBrandPrimary. The border
    // width comes from the button_storke dimension.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        border = BorderStroke(
            dimensionResource(R.dimen.button_storke),
            AppTheme.colors.txtBrandPrimary
        ), colors = ButtonDefaults.outlinedButtonColors(
            contentColor = AppTheme.colors.txtBrandPrimary,
            backgroundColor = Color.Transparent
        ), contentPadding = PaddingValues(
            horizontal = 20.dp,
            vertical = 15.dp
        )
    ) {
        Text(
            text = button_txt
        )
    }
}


/**
 * Composable function to display a row showing text and icon using vconsol style.
 *
 * @param leftIcon [Icon] on left
 * @param rightIcon [Icon] on right
 * @param modifier [Modifier] to apply to this layout
 * @param text Text shown
 * @param color Colour of the whole component
 * @param textColor Colour of the text which is set to default value
 * @param onClick Action on click
 */
@Composable
fun textWithIcon(
    leftIcon: Painter? = null,
    rightIcon: Painter? = null,
    text: String,
    color: Color,
    textColor: Color = AppTheme.colors.txtPrimary,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {

    // The indication is null, so taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // background comes after the caller's modifier. Any padding the caller passes therefore sits
    // outside the coloured area, and the click area matches the background.
    Row(
        modifier = modifier
            .background(color = color)
            .clickable(interactionSource, null, onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,

        ) {
        if (leftIcon != null) {
            Icon(
                painter = leftIcon,
                contentDescription = "",
                modifier = Modifier.size(dimensionResource(R.dimen.dimen_16dp)),
                tint = textColor
            )
        }

        // The spacer is added even without a left icon, so the text is always indented by this
        // gap.
        Spacer(
            modifier = Modifier.width(
                dimensionResource(R.dimen.space_btm_icon_text)
            )
        )

        // The label is limited to one line and ellipsized when too long.
        vconsolTextview(
            text = text, fontSize = dimensionResource(R.dimen.normal_text_size).value.sp,
            maxLines = 1,
            color = textColor
        )
        // The row has no weight, so the right icon sits directly after the text rather than at the
        // row's end.
        if (rightIcon != null) {
            Icon(
                painter = rightIcon,
                contentDescription = "",
                modifier = Modifier.size(dimensionResource(R.dimen.dimen_16dp)),
                tint = textColor
            )

        }
    }
}


/**
 * Composable function to display a card view using vconsol style.
 * Inside it can content any component
 * @param modifier [Modifier] to apply to this layout
 * @param onClick Action on press/check
 * @param content Content shown inside the card
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun vconsolCardView(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    content: @Composable () -> Unit
) {
    // OptIn is needed for the clickable Card overload. onClick defaults to a no-op.
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(10.dp),
        backgroundColor = AppTheme.colors.bgSecondary
    ) {

        // Content goes into the card's single slot. Several children overlap unless the caller
        // wraps them in a layout.
        content()
    }
}

/**
 * The default modifier adds vertical margin. Passing a modifier replaces it, margin included.
 */
@Composable
fun vconsolDivider(modifier: Modifier = Modifier.padding(vertical = dimensionResource(R.dimen.component_default_margin))) {
    Divider(
        modifier = modifier,
        color = AppTheme.colors.bgTertiary,
        thickness = 2.dp
    )
}

/**
 * This always draws R.drawable.sample_pic, cropped to fill. No clip is applied here, so any
 * rounded shape must come from modifier.
 */
@Composable
fun vconsolRoundedImageView(modifier: Modifier) {
    Image(
        painter = painterResource(id = R.drawable.sample_pic),
        contentDescription = "",
        modifier = modifier,
        contentScale = ContentScale.Crop
    )
}


/**
 * Default text field used in the app
 *
 * @param placeHolderTxt Placeholder inside the text field
 * @param modifier [Modifier] to apply to this layout
 * @param txt Value to be shown in the text field
 * @param onValueChange Action on text changed
 * @param maxLines Defines maximum number of lines
 * @param singleLine Defines if a text field should follow. On singleLine, enter click will enable keyboard actions
 * @param isError Shows if a validation error occurred
 * @param errorMessege Message to be shown below the input on error
 * @param keyboardType Type of keyboard to show
 * @param textColor Text color used by the default colors. Default is TextPrimary
 * @param colors to return colors of various sub-components
 * @param keyboardOptions Used to set a variety of flags of the sets
 * @see [TextField]
 */
@Composable
fun vconsolNormalTextField(
    placeHolderTxt: String,
    modifier: Modifier,
    txt: String,
    onValueChange: (String) -> Unit,
    maxLines: Int = 1,
    singleLine: Boolean = true,
    isError: Boolean = false,
    errorMessege: String = "",
    keyboardType: KeyboardType = KeyboardType.Text,
    textColor: Color = AppTheme.colors.txtPrimary,
    colors: TextFieldColors = TextFieldDefaults.textFieldColors(
        textColor = textColor,
        backgroundColor = Color.Transparent,
        cursorColor = AppTheme.colors.bgQuaternary,
        focusedIndicatorColor = AppTheme.colors.bgBrandPrimary,
        unfocusedIndicatorColor = AppTheme.colors.bgQuaternary
    ),
    keyboardOptions: KeyboardOptions = KeyboardOptions()
) {
    val focusManager = LocalFocusManager.current
    val cornerRadius = 10.dp
    // Only imeAction is read from keyboardOptions. The keyboard type comes from keyboardType, and
    // capitalization and autoCorrect are fixed.
    val vconsol_keyboard_options = KeyboardOptions.Default.copy(
        capitalization = KeyboardCapitalization.Sentences,
        autoCorrectEnabled = true,
        keyboardType = keyboardType,
        imeAction = keyboardOptions.imeAction
    )
    val vconsol_keyboard_actions = KeyboardActions(
        onDone = { focusManager.clearFocus() },
        onNext = {
            focusManager.moveFocus(FocusDirection.Down)
        }
    )

    // The default colors are built from textColor. If a caller passes its own colors, textColor
    // has no effect.
    TextField(
        value = txt,
        onValueChange = onValueChange,
        modifier = modifier,
        placeholder = { Text(placeHolderTxt, color = AppTheme.colors.txtPrimary) },
        isError = isError,
        keyboardOptions = vconsol_keyboard_options,
        keyboardActions = vconsol_keyboard_actions,
        singleLine = singleLine, maxLines = maxLines,
        shape = RoundedCornerShape(cornerRadius),
        colors = colors
    )

    // The message is indented by 15dp and shows only while isError is true.
    if (isError) {
        // Set error message.
        Text(
            text = errorMessege,
            modifier = Modifier.padding(start = 15.dp),
            color = AppTheme.colors.txtError,
            style = MaterialTheme.typography.caption
        )
    }
}


/**
 * Search text field used in Home screen
 *
 * @param state to return mutable state of TextField Value
 * @param placeHolderTxt Placeholder inside the text field
 * @see [TextField]
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun vconsolCustomTextField(
    state: MutableState<TextFieldValue>,
    placeHolderTxt: String,
) {
    // Create references for the composable to modify.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Build the view.
    TextField(
        value = state.value,
        onValueChange = { state.value = it },
        placeholder = {
            // Placeholder shown while the text is empty.
            Text(
                text = placeHolderTxt,
                color = AppTheme.colors.bgQuaternary
            )
        },
        textStyle = TextStyle(
            color = Color.White,
            fontSize = 18.sp
        ),
        modifier = Modifier.fillMaxWidth(),
        singleLine = true,
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Go,
            keyboardType = KeyboardType.Text
        ),
        keyboardActions = KeyboardActions(
            onGo = {
                // Hide the keyboard.
                if (state.value.text.isNotEmpty()) {
                    // Go hides the keyboard only when some text has been typed. On empty text it
                    // does nothing. The controller can be null, and then nothing is hidden.
                    keyboardController?.hide()
                }
            }
        ),
        colors = TextFieldDefaults.textFieldColors(
            textColor = AppTheme.colors.txtPrimary,
            cursorColor = AppTheme.colors.txtPrimary,
            leadingIconColor = AppTheme.colors.txtPrimary,
            trailingIconColor = AppTheme.colors.txtPrimary,
            backgroundColor = AppTheme.colors.bgSecondary,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent
        ),
        shape = RoundedCornerShape(10.dp)

    )
}

/**
 * Composable function to display a text with clickable links using vconsol style.
 *
 * @param modifier [Modifier] to apply to this layout
 * @param text Text to display; web addresses, e-mails, phone numbers and map addresses become links
 */

@Composable
fun vconsolLinkifyText(
    modifier: Modifier = Modifier,
    text: String? = null,
) {
    // The theme colour is read here, during composition, so the update lambda only uses a plain
    // Color value.
    val txtPrimaryColor = AppTheme.colors.txtPrimary
    val context = LocalContext.current
    // The TextView is remembered, so every recomposition reuses the same view instead of building
    // a new one for the factory.
    val textView = remember { TextView(context) }
    // The update block runs after the view is created and again on each recomposition, and its
    // order matters. The text is set first because addLinks only adds spans to the text already
    // present. setTextIsSelectable installs its own movement method, so LinkMovementMethod is
    // assigned last to keep links tappable. A null text becomes an empty string.
    AndroidView(factory = {
        textView
    }, modifier = modifier, update = {
        it.text = text ?: ""
        it.setTextIsSelectable(true)
        // toArgb() converts the Compose color to the ARGB int the View expects
        it.setTextColor(txtPrimaryColor.toArgb())
        it.setLinkTextColor(txtPrimaryColor.toArgb())
        LinkifyCompat.addLinks(it, Linkify.ALL)
        it.movementMethod = LinkMovementMethod.getInstance()
    })
}
