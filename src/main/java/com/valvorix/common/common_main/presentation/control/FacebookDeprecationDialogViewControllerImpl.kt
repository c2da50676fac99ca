/*
 * Shows a bottom-sheet dialog that asks for an email and then offers password restoration, drawing
 * both screens from one MutableStateFlow of FacebookDeprecationDialogState.
 * showFacebookDeprecationDialog stores the end date, builds the sheet and renders whichever step
 * the state holds. A valid email is saved into state and handed to the caller. The caller then
 * reports back through onEmailAdded, which advances to RESTORE_PASS, or through onEmailAddError,
 * which shows a message. The private composables below draw the two steps inside a shared rounded
 * container, and dismissing the sheet resets the state to its defaults.
 */
package com.valvorix.common.common_main.presentation.control

import android.content.Context
import android.content.DialogInterface
import android.widget.FrameLayout
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valvorix.common.common_models.domain.errors.AuthException
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.extensions.createComposeView
import com.valvorix.common.common_utils.extension.EmailValidator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valvorix.common.common_ui.presentation.compose.themeColorRes
import com.valvorix.common.common_ui.presentation.compose.common.CommonButtonFullWidthBlue
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.extensions.simpleClickable
import compose.AppColors
import compose.TextStyles

/**
 * resourceManager supplies the localized messages that are written into the error field.
 */
class FacebookDeprecationDialogViewControllerImpl(
    private val resourceManager: ResourceManager,
) : FacebookDeprecationDialogViewController {

    /**
     * Single source of truth for the dialog. The Compose content collects it, so every reduce call
     * recomposes the visible step.
     */
    private val state = MutableStateFlow(FacebookDeprecationDialogState())

    /**
     * Replaces the state with the transform applied to the current value. For example, reduce {
     * copy(error = msg) } keeps endDate, email and step and changes only error.
     */
    private fun reduce(transform: FacebookDeprecationDialogState.() -> FacebookDeprecationDialogState) {
        state.value = state.value.transform()
    }

    /**
     * Runs from the show listener, once the Material design_bottom_sheet frame exists; if that
     * frame is not found, the method returns without changes. Making the frame transparent leaves
     * only the composable's rounded-top background visible. skipCollapsed makes a downward drag
     * hide the sheet instead of stopping at a collapsed height.
     */
    private fun configureBottomSheet(dialog: BottomSheetDialog, di: DialogInterface) {
        val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        bottomSheet.setBackgroundResource(android.R.color.transparent)
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.skipCollapsed = true
        // -1 lets the behavior compute the peek height automatically
        behavior.peekHeight = -1
    }

    /**
     * Resets every field to its default, so a later show starts again at ADD_EMAIL with no email
     * and no error.
     */
    private fun onDialogDismissed(di: DialogInterface?) {
        reduce { FacebookDeprecationDialogState() }
    }

    /**
     * The end date is written to state before the content is built, and both listeners are
     * attached before show, so they apply to this dialog from its first frame.
     */
    override fun showFacebookDeprecationDialog(
        context: Context,
        endDate: String,
        onAddEmailClick: (String) -> Unit,
        onRestorePassClick: () -> Unit,
    ) {
        reduce { copy(endDate = endDate) }
        val dialog = BottomSheetDialog(context)
        // Clearing the window background lets only the composable draw the sheet's shape.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setOnShowListener { di -> configureBottomSheet(dialog, di) }
        dialog.setOnDismissListener { di -> onDialogDismissed(di) }
        dialog.setContentView(
            createComposeView(context) {
                // Reading the flow here makes the content recompose on each reduce and switch
                // screens when step changes.
                val uiState = state.collectAsState().value
                when (uiState.step) {
                    Step.ADD_EMAIL -> {
                        // remember keeps one lambda instance while this branch stays composed. A
                        // valid address is stored in state before the caller is notified, so the
                        // RESTORE_PASS screen can show it. An invalid address only sets the
                        // localized invalid_email message, and onAddEmailClick is not called.
                        val onAddEmail: (String) -> Unit = remember {
                            { email ->
                                if (EmailValidator.isValidEmail(email)) {
                                    reduce { copy(email = email) }
                                    onAddEmailClick(email)
                                } else {
                                    val error = resourceManager.getString(R.string.invalid_email)
                                    reduce { copy(error = error) }
                                }
                            }
                        }
                        // The state's email seeds the input field, and the state's error is shown
                        // under it.
                        FacebookDeprecationDialogView(
                            endDate = endDate,
                            email = uiState.email,
                            error = uiState.error,
                            onSaveClick = onAddEmail,
                        )
                    }

                    // Within this class, only onEmailAdded sets this step.
                    Step.RESTORE_PASS -> {
                        val onRestorePass: () -> Unit = remember {
                            {
                                // Dismissing first resets the state through the dismiss listener;
                                // the caller's restore action runs after that.
                                dialog.dismiss()
                                onRestorePassClick()
                            }
                        }
                        // Going back keeps the saved email. ADD_EMAIL enters composition again, so
                        // its remembered text field is seeded anew from uiState.email.
                        val onBack: () -> Unit = remember {
                            { reduce { copy(step = Step.ADD_EMAIL) } }
                        }
                        RestorePassDialogView(
                            email = uiState.email,
                            onRestoreClick = onRestorePass,
                            onChangeEmailClick = onBack,
                        )
                    }

                    else -> Unit
                }
            }
        )
        // Showing the dialog fires the show listener, which configures the sheet frame.
        dialog.show()
    }

    /**
     * Called by the owner once the email passed to onAddEmailClick has been accepted. It clears
     * any earlier error and switches the sheet to RESTORE_PASS in one state update.
     */
    override fun onEmailAdded() {
        reduce { copy(error = "", step = Step.RESTORE_PASS) }
    }

    /**
     * Called when adding the email failed. The exhaustive when maps each AuthException type to a
     * localized message. The step stays ADD_EMAIL, so the message appears under the input field.
     */
    override fun onEmailAddError(type: AuthException.Type) {
        val error = when (type) {
            AuthException.Type.ALREADY_EXISTS -> resourceManager.getString(R.string.email_already_exists)
            AuthException.Type.UNKNOWN -> resourceManager.getString(R.string.unknown_error)
        }
        reduce { copy(error = error) }
    }
}

/**
 * Wraps each step in a full-width column with 24dp rounded top corners and 16dp side padding. It
 * places a drag handle above the content and 45dp of space below it.
 */
@Composable
private fun DialogContainer(
    content: @Composable (ColumnScope.() -> Unit),
) {
    Column(
        modifier = Modifier
            .background(
                color = colorResource(themeColorRes(AppColors.background)),
                shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
            ).fillMaxWidth()
            .padding(
                horizontal = 16.dp,
            ),
    ) {
        // The 5dp spacers above and below the handle set its distance from the sheet edge and from
        // the content.
        VerticalSpacer(5.dp)

        // Drag handle of the bottom sheet
        Spacer(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .width(36.dp)
                .height(5.dp)
                .alpha(0.5f)
                .background(
                    color = colorResource(themeColorRes(AppColors.textMuted)),
                    shape = RoundedCornerShape(8.dp),
                ),
        )

        VerticalSpacer(5.dp)

        content()

        VerticalSpacer(45.dp)
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun EmailInputField(
    modifier: Modifier = Modifier,
    textState: MutableState<TextFieldValue>,
    error: String,
) {
    // Both objects are remembered, so they survive recomposition. The same interaction source
    // feeds the text field, its decoration and its border, so focus changes reach the indicator
    // colors.
    val interactionSource = remember { MutableInteractionSource() }
    val focusRequester = remember { FocusRequester() }
    // One color set is shared by the field, the placeholder, the decoration box and the border, so
    // the focus and error colors stay consistent.
    val colors =
        TextFieldDefaults.textFieldColors(
            textColor = colorResource(themeColorRes(AppColors.textPrimary)),
            placeholderColor = colorResource(themeColorRes(AppColors.placeholder)),
            cursorColor = colorResource(themeColorRes(AppColors.cursor)),
            leadingIconColor = colorResource(themeColorRes(AppColors.cursor)),
            trailingIconColor = colorResource(themeColorRes(AppColors.cursor)),
            backgroundColor = colorResource(themeColorRes(AppColors.background)),
            focusedIndicatorColor = colorResource(themeColorRes(AppColors.focusedBorder)),
            unfocusedIndicatorColor = colorResource(themeColorRes(AppColors.secondaryBackground)),
            errorIndicatorColor = colorResource(themeColorRes(AppColors.error)),
            errorLabelColor = colorResource(themeColorRes(AppColors.error)),
        )
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // The value lives in the caller's textState, so typed text survives recomposition and can
        // be read when Save is pressed. The cursor brush is a vertical gradient between two
        // identical colors, which paints a solid cursor in the cursor color. Any non-empty error
        // sets isError on both the decoration and the border.
        BasicTextField(
            value = textState.value,
            onValueChange = { textState.value = it },
            modifier =
                Modifier
                    .fillMaxWidth()
                    .requiredHeight(40.dp)
                    .focusRequester(focusRequester)
                    .background(
                        color = colors.backgroundColor(true).value,
                        shape = RoundedCornerShape(8.dp),
                    ),
            enabled = true,
            textStyle =
                TextStyles.input
                    .copy(color = colors.textColor(true).value),
            singleLine = true,
            interactionSource = interactionSource,
            cursorBrush =
                Brush.verticalGradient(
                    listOf(
                        colors.cursorColor(false).value,
                        colors.cursorColor(false).value,
                    ),
                ),
            decorationBox = { innerTextField ->
                TextFieldDefaults.OutlinedTextFieldDecorationBox(
                    value = textState.value.text,
                    innerTextField = innerTextField,
                    enabled = true,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    isError = error.isNotEmpty(),
                    placeholder = {
                        Text(
                            text = stringResource(R.string.email_placeholder),
                            color = colors.placeholderColor(true).value,
                            style = TextStyles.input,
                        )
                    },
                    colors = colors,
                    contentPadding =
                        PaddingValues(
                            start = 16.dp,
                        ),
                    border = {
                        TextFieldDefaults.BorderBox(
                            enabled = true,
                            isError = error.isNotEmpty(),
                            interactionSource = interactionSource,
                            colors = colors,
                            shape = RoundedCornerShape(8.dp),
                        )
                    },
                )
            },
        )
        // The same non-empty error is also shown as a caption in the error color, 4dp below the
        // field.
        if (error.isNotEmpty()) {
            VerticalSpacer(4.dp)

            Text(
                text = error,
                color = colorResource(themeColorRes(AppColors.error)),
                textAlign = TextAlign.Start,
                style = TextStyles.caption,
            )
        }
    }
}

/**
 * First step: shows a warning card with the end date filled into facebook_deprecation_warning, a
 * description, the labelled email field and a Save button.
 */
@Composable
private fun FacebookDeprecationDialogView(
    endDate: String,
    email: String,
    error: String,
    onSaveClick: (email: String) -> Unit,
) {
    // remember seeds the text from email only when this view first enters composition. After that,
    // changes to the state's email do not overwrite what the user is typing.
    val textState =
        remember {
            mutableStateOf(
                TextFieldValue(
                    text = email,
                ),
            )
        }
    // Save passes the field's current text, not the state's email, to onSaveClick. That is where
    // validation happens.
    DialogContainer(
        content = {
            VerticalSpacer(10.dp)

            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(
                            color = colorResource(themeColorRes(AppColors.secondaryBackground)),
                            shape = RoundedCornerShape(8.dp),
                        ).padding(
                            all = 10.dp,
                        ),
            ) {
                Text(
                    text = "⚠️",
                    modifier =
                        Modifier
                            .wrapContentSize()
                            .align(Alignment.CenterHorizontally),
                    fontSize = 20.sp,
                )
                VerticalSpacer(10.dp)
                Text(
                    text =
                        stringResource(
                            R.string.facebook_deprecation_warning,
                            endDate,
                        ),
                    modifier =
                        Modifier.fillMaxWidth(),
                    style = TextStyles.body,
                    textAlign = TextAlign.Center,
                    color = colorResource(themeColorRes(AppColors.textSecondary)),
                )
            }

            VerticalSpacer(10.dp)
            Text(
                text =
                    stringResource(
                        R.string.facebook_deprecation_description,
                    ),
                modifier = Modifier.fillMaxWidth(),
                style = TextStyles.body,
                textAlign = TextAlign.Center,
                color = colorResource(themeColorRes(AppColors.textPrimary)),
            )
            VerticalSpacer(20.dp)
            Text(
                text =
                    stringResource(
                        R.string.email_label,
                    ),
                modifier = Modifier.fillMaxWidth(),
                style = TextStyles.small,
                color = colorResource(themeColorRes(AppColors.textMuted)),
            )
            VerticalSpacer(5.dp)
            EmailInputField(
                modifier = Modifier.fillMaxWidth(),
                textState = textState,
                error = error,
            )

            VerticalSpacer(24.dp)
            CommonButtonFullWidthBlue(
                buttonName = stringResource(R.string.save),
                onClick = {
                    onSaveClick(textState.value.text)
                },
            )
        },
    )
}

/**
 * Second step: shows the saved email with a tappable change link beside it, an info card, and a
 * button that runs onRestoreClick.
 */
@Composable
private fun RestorePassDialogView(
    email: String,
    onRestoreClick: () -> Unit,
    onChangeEmailClick: () -> Unit,
) {
    DialogContainer(
        content = {
            VerticalSpacer(10.dp)

            Text(
                text =
                    stringResource(
                        R.string.restore_password_title,
                    ),
                modifier = Modifier.fillMaxWidth(),
                style = TextStyles.title,
                textAlign = TextAlign.Center,
                color = colorResource(themeColorRes(AppColors.textPrimary)),
            )

            VerticalSpacer(16.dp)
            Text(
                text =
                    stringResource(
                        R.string.restore_password_subtitle,
                    ),
                modifier = Modifier.fillMaxWidth(),
                style = TextStyles.small,
                textAlign = TextAlign.Center,
                color = colorResource(themeColorRes(AppColors.textSecondary)),
            )
            VerticalSpacer(5.dp)
            Row {
                // With equal weights of 1f, the email and the link each take half of the row's
                // free width. The email aligns to the end and the link to the start, so both sit
                // against the central divider.
                Text(
                    text = email,
                    modifier =
                        Modifier
                            .weight(1f),
                    style = TextStyles.small,
                    textAlign = TextAlign.End,
                    color = colorResource(themeColorRes(AppColors.textPrimary)),
                )

                HorizontalSpacer(10.dp)

                // Vertical divider between the email and the change link
                Spacer(
                    modifier =
                        Modifier
                            .align(Alignment.CenterVertically)
                            .width(1.dp)
                            .height(10.dp)
                            .background(
                                color = colorResource(themeColorRes(AppColors.divider)),
                                shape = RoundedCornerShape(1.dp),
                            ),
                )

                HorizontalSpacer(10.dp)

                // Tapping the link runs onChangeEmailClick, which in this controller returns the
                // sheet to ADD_EMAIL.
                Text(
                    text =
                        stringResource(
                            R.string.change_email,
                        ),
                    modifier =
                        Modifier
                            .weight(1f)
                            .simpleClickable(
                                onClick = { onChangeEmailClick() },
                            ),
                    style = TextStyles.small,
                    textAlign = TextAlign.Start,
                    color = colorResource(themeColorRes(AppColors.textPrimary)),
                )
            }

            VerticalSpacer(24.dp)

            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(
                            color = colorResource(themeColorRes(AppColors.secondaryBackground)),
                            shape = RoundedCornerShape(8.dp),
                        ).padding(
                            all = 10.dp,
                        ),
            ) {
                Text(
                    text = "⚙️",
                    modifier =
                        Modifier
                            .align(Alignment.CenterHorizontally),
                    fontSize = 20.sp,
                )
                VerticalSpacer(10.dp)
                Text(
                    text =
                        stringResource(
                            R.string.restore_password_info,
                        ),
                    modifier = Modifier.fillMaxWidth(),
                    style = TextStyles.body,
                    textAlign = TextAlign.Center,
                    color = colorResource(themeColorRes(AppColors.textSecondary)),
                )
            }
            VerticalSpacer(24.dp)

            CommonButtonFullWidthBlue(
                buttonName =
                    stringResource(
                        R.string.restore_password,
                    ),
                onClick = onRestoreClick,
            )
        },
    )
}
