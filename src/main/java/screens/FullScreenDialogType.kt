/*
 * The constants carry no data; the page shown depends only on which constant the caller sets.
 */
package screens

/**
 * The page FullScreenDialogsActivity shows (its caller sets FullScreenDialogsActivity.activeInstance before the
 * launch): help cards, the feedback options, terms and privacy with the ads choice, the tools / more-apps grid, the
 * language list and the calibration prompt.
 */
enum class FullScreenDialogType {
    HELP,
    FEEDBACK,
    TERMS_AND_PRIVACY,
    MORE_APPS,
    LANGUAGE,
    CALIBRATION,
}
