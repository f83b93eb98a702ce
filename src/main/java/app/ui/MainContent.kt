/*
 * Builds the main compass screen as a composable content lambda. ScreenEffects.launch runs first,
 * then a root layout holds the img_main_bg image and a clickable content layout. That layout has a
 * top row (lock, location and settings buttons), a latitude/longitude row, a compass box with dial
 * and needle, a compass label, and a bottom row of map, camera and flash buttons, followed by an
 * optional banner ad. Every layout node is emitted with the same sequence of composer calls, and
 * every click action is stored in the composer and rebuilt only when the inputs it is checked
 * against change. controlsEnabled is read throughout to choose which clicks are active and which
 * colours are used.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import F0.F1_2
import F0.i1_2
import F0.t0_2
import androidx.compose.runtime.State
import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.compose.foundation.layout.VerticalAlignElement
import app.banner.BannerAd
import settings.AdConfig
import app.dialog.DialogViewModel
import app.core.PreferenceStore
import app.core.TorchViewModel
import app.core.CameraPermissionViewModel
import app.core.LocationViewModel
import app.helpers.ScreenEffects
import app.core.ShareLocationViewModel

/**
 * Holds every value the main screen's content captures; an instance is called as a two-argument
 * function with the composer and the change flags, and returns Unit on every path.
 */
class MainContent(
    val context: Context,
    val activity: Activity,
    reloadBannerAd: MutableState<Boolean>,
    val dialogViewModel: DialogViewModel,
    val lockedToast: String,
    val controlsEnabled: MutableState<Boolean>,
    val unlockedToast: String,
    val settingIconRotated: MutableState<Boolean>,
    val flashlightViewModel: TorchViewModel,
    lockIcon: h1.M_2,
    val denyPermissionViewModel: CameraPermissionViewModel,
    coroutineScope: CoroutineScope,
    val locationViewModel: LocationViewModel,
    checkLocationSettings: MutableState<Boolean>,
    openRequestChoice: MutableState<Boolean>,
    val shareLocationViewModel: ShareLocationViewModel,
    val startActivityLauncher: e.i_2,
    val gpsError: String,
    val locationPermissionLauncher: e.i_2,
    val checkInternetSettings: MutableState<Boolean>,
    val gpsAlertDialog: MutableState<Boolean>,
    val internetAlertDialog: MutableState<Boolean>,
    locationIcon: h1.M_2,
    addressText: MutableState<String>,
    val settingDialog: MutableState<Boolean>,
    val settingIconRotation: State<Float>,
    latitude: MutableState<Double>,
    longitude: MutableState<Double>,
    val cameraPermissions: e.i_2,
    flashEnabled: MutableState<Boolean>,
    val flashAlertDialog: MutableState<Boolean>,
    flashIcon: h1.M_2
  ) : (Any?, Any?) -> Any {
  /**
   * The parameters without val are stored again under narrower types: MutableState values become
   * read-only State, and the h1.M_2 icons become g1.c_2. The objects themselves stay the same,
   * which is why invoke can cast checkLocationSettings, openRequestChoice and flashEnabled back to
   * MutableState and the icons back to h1.M_2 without failing.
   */
  val reloadBannerAd: State<Boolean> = reloadBannerAd
  val lockIcon: g1.c_2 = lockIcon
  val coroutineScope: CoroutineScope = coroutineScope
  val checkLocationSettings: State<Boolean> = checkLocationSettings
  val openRequestChoice: State<Boolean> = openRequestChoice
  val locationIcon: g1.c_2 = locationIcon
  val addressText: State<String> = addressText
  val latitude: State<Double> = latitude
  val longitude: State<Double> = longitude
  val flashEnabled: State<Boolean> = flashEnabled
  val flashIcon: g1.c_2 = flashIcon

  override fun invoke(composerArg: Any?, changed: Any?): Any {
    // composerArg must be an I0.n_2 and must also be an I0.r_2, and changed must be a Number;
    // otherwise these casts throw ClassCastException before anything is emitted.
    val composer = composerArg as I0.n_2
    // Skip when nothing changed since the last composition
    if (((changed as Number).toInt() and 3) == 2 && (composer as I0.r_2).y()) {
      composer.N()
    } else {
      // Runs before any layout node is emitted, on each composition that is not skipped, with the
      // same composer the layout uses.
      ScreenEffects.launch(context, activity, composer, 384)
      val modifier = U0.l_2.b
      val fillMaxSize = androidx.compose.foundation.layout.c_2.c
      // PreferenceStore is referenced as an object, not created; it is one of the inputs checked
      // before reusing the location, map and camera actions, and it supplies the language used for
      // the address font size.
      val preferenceStore = PreferenceStore
      val topArrangement = s0.i_2.c
      val startAlignment = U0.b_2.p0
      // The policy, locals, hash and materialized modifier are all computed before impl.X() and
      // written with I0.e_2.V after it. Every later node repeats this exact order with its own
      // four values.
      val rootPolicy = s0.r_2.a(topArrangement, startAlignment, composer, 0)
      val impl = composer as I0.r_2
      val rootHash = impl.P
      val rootLocals = impl.n()
      val rootMaterialized = U0.a_2.d(impl, fillMaxSize)
      // constructor, applier and the four setters are read once and reused for all nine nodes, so
      // each node is built and updated the same way.
      val constructor = t1.j.b
      val applier = impl.a_3
      if (applier !is I0.f_2) {
        I0.e_2.J()
      }
      impl.X()
      // impl.m(constructor) runs only while impl.O is true; otherwise impl.g0() is called. The
      // same branch is repeated for each node below.
      if (impl.O) {
        impl.m(constructor)
      } else {
        impl.g0()
      }
      val setMeasurePolicy = t1.j.f
      I0.e_2.V(impl, setMeasurePolicy, rootPolicy)
      val setLocals = t1.j.e
      I0.e_2.V(impl, setLocals, rootLocals)
      val setHash = t1.j.g
      // The hash is written only when impl.O is true or when impl.I() no longer matches rootHash,
      // so an unchanged hash is not rewritten on recomposition.
      if (impl.O || impl.I() != rootHash) {
        androidx.work.v_2.s(rootHash, impl, rootHash, setHash)
      }
      val setModifier = t1.j.d
      I0.e_2.V(impl, setModifier, rootMaterialized)

      val backgroundBoxModifier = n0.m0_2.t(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f))
      val backgroundBoxPolicy = s0.n_2.e(U0.b_2.c, false)
      val backgroundBoxHash = impl.P
      val backgroundBoxLocals = impl.n()
      val backgroundBoxMaterialized = U0.a_2.d(impl, backgroundBoxModifier)
      if (applier !is I0.f_2) {
        I0.e_2.J()
      }
      impl.X()
      if (impl.O) {
        impl.m(constructor)
      } else {
        impl.g0()
      }
      I0.e_2.V(impl, setMeasurePolicy, backgroundBoxPolicy)
      I0.e_2.V(impl, setLocals, backgroundBoxLocals)
      if (impl.O || impl.I() != backgroundBoxHash) {
        androidx.work.v_2.s(backgroundBoxHash, impl, backgroundBoxHash, setHash)
      }
      I0.e_2.V(impl, setModifier, backgroundBoxMaterialized)
      // Gets the img_main_bg drawable with the description "MainTheme" and passes fillMaxSize, the
      // same modifier value the root node starts from.
      G.i_2.f(t4.c_2.h(impl, R.drawable.img_main_bg), "MainTheme", fillMaxSize, null, r1.j.c, 0.0f, null, impl, 25008, 104)

      // The whole-screen click works only while controlsEnabled is false. Every button below is
      // enabled only while it is true, so exactly one of the two is active.
      val rootClickEnabled = !controlsEnabled.value
      impl.T(-456425591)
      // Kotlin's Boolean or does not short-circuit, so both impl.i(context) and
      // impl.g(lockedToast) run on each composition even when the first already reports a change.
      // The same holds for every change check below.
      val rootChanged = impl.i(context) or impl.g(lockedToast)
      var rootAction = impl.I()
      val empty = I0.m_2.a
      // The action stored by the previous composition is reused unless a checked input changed or
      // nothing was stored yet, which shows up as the empty sentinel. Example: on first
      // composition impl.I() returns empty, so a DialogActions is built and stored with impl.d0. A
      // later composition with the same context and lockedToast gets that same instance back.
      if (rootChanged || rootAction === empty) {
        rootAction = DialogActions(0, context, lockedToast)
        impl.d0(rootAction)
      }
      impl.q(false)
      // The cast to () -> Unit relies on DialogActions being a function type. Example: with
      // controlsEnabled false, rootClickEnabled is true and a tap anywhere on the content runs
      // rootAction.
      val clickableRoot = androidx.compose.foundation.a_2.c(fillMaxSize, rootClickEnabled, null, rootAction as () -> Unit, 6)
      val contentPolicy = s0.r_2.a(s0.i_2.f, startAlignment, impl, 6)
      val contentHash = impl.P
      val contentLocals = impl.n()
      val contentMaterialized = U0.a_2.d(impl, clickableRoot)
      if (applier !is I0.f_2) {
        I0.e_2.J()
      }
      impl.X()
      if (impl.O) {
        impl.m(constructor)
      } else {
        impl.g0()
      }
      I0.e_2.V(impl, setMeasurePolicy, contentPolicy)
      I0.e_2.V(impl, setLocals, contentLocals)
      if (impl.O || impl.I() != contentHash) {
        androidx.work.v_2.s(contentHash, impl, contentHash, setHash)
      }
      I0.e_2.V(impl, setModifier, contentMaterialized)

      val fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
      // rowPadding 20f is reused for the top, readings and bottom rows and also as the location
      // icon's size argument.
      val rowPadding = 20f
      val topRowModifier = androidx.compose.foundation.layout.a_2.i(fullWidth, rowPadding, 0.0f, 2)
      val centerVertically = U0.b_2.Z
      val spaceBetween = s0.i_2.g
      val topRowPolicy = s0.P_2.a(spaceBetween, centerVertically, impl, 54)
      val topRowHash = impl.P
      val topRowLocals = impl.n()
      val topRowMaterialized = U0.a_2.d(impl, topRowModifier)
      if (applier !is I0.f_2) {
        I0.e_2.J()
      }
      impl.X()
      if (impl.O) {
        impl.m(constructor)
      } else {
        impl.g0()
      }
      I0.e_2.V(impl, setMeasurePolicy, topRowPolicy)
      I0.e_2.V(impl, setLocals, topRowLocals)
      if (impl.O || impl.I() != topRowHash) {
        androidx.work.v_2.s(topRowHash, impl, topRowHash, setHash)
      }
      I0.e_2.V(impl, setModifier, topRowMaterialized)

      // buttonSize 48f goes through c_2.j for the lock, settings, map, camera and flash buttons,
      // but through c_2.d for the location button.
      val buttonSize = 48f
      val lockButtonModifier = androidx.compose.foundation.layout.c_2.j(modifier, buttonSize)
      impl.T(946758308)
      // controlsEnabled is handed to the action but is not one of the checks, so the cached action
      // keeps the controlsEnabled it was built with until context or a toast string changes.
      val lockChanged = impl.i(context) or impl.g(unlockedToast) or impl.g(lockedToast)
      var lockAction = impl.I()
      if (lockChanged || lockAction === empty) {
        lockAction = ClickActions(context, unlockedToast, lockedToast, controlsEnabled, 1)
        impl.d0(lockAction)
      }
      impl.q(false)
      // lockIcon was stored as g1.c_2, and this cast recovers the h1.M_2 painter that
      // AddressLockLambda needs.
      val lockIconPainter = lockIcon as h1.M_2
      i1_2.e(lockAction as () -> Unit, lockButtonModifier, false, null, null,
          Q0.f_2.b(-1512329960, AddressLockLambda(lockIconPainter, 1), impl), impl, 196656, 28)

      val centerBoxModifier = n0.m0_2.u(modifier)
      val center = U0.b_2.i
      val centerBoxPolicy = s0.n_2.e(center, false)
      val centerBoxHash = impl.P
      val centerBoxLocals = impl.n()
      val centerBoxMaterialized = U0.a_2.d(impl, centerBoxModifier)
      if (applier !is I0.f_2) {
        I0.e_2.J()
      }
      impl.X()
      if (impl.O) {
        impl.m(constructor)
      } else {
        impl.g0()
      }
      I0.e_2.V(impl, setMeasurePolicy, centerBoxPolicy)
      I0.e_2.V(impl, setLocals, centerBoxLocals)
      if (impl.O || impl.I() != centerBoxHash) {
        androidx.work.v_2.s(centerBoxHash, impl, centerBoxHash, setHash)
      }
      I0.e_2.V(impl, setModifier, centerBoxMaterialized)

      val locationButtonModifier = androidx.compose.foundation.layout.c_2.d(modifier, buttonSize)
      val locationEnabled = controlsEnabled.value
      impl.T(119733258)
      // These twelve checks decide whether the location action is rebuilt. checkInternetSettings,
      // gpsAlertDialog and internetAlertDialog are passed in but not checked, so the action keeps
      // the objects it was first built with until a checked input changes.
      val locationChanged = impl.i(denyPermissionViewModel) or impl.i(context) or impl.i(coroutineScope) or
          impl.i(locationViewModel) or impl.i(activity) or impl.g(checkLocationSettings) or impl.g(openRequestChoice) or
          impl.i(shareLocationViewModel) or impl.i(startActivityLauncher) or impl.i(preferenceStore) or impl.g(gpsError) or
          impl.i(locationPermissionLauncher)
      var locationAction = impl.I()
      if (locationChanged || locationAction === empty) {
        // The final argument 0 picks the location-button variant. The map button builds the same
        // class with 1 and is cached separately.
        locationAction = LocationPermissionRequest(denyPermissionViewModel, context, locationPermissionLauncher,
            coroutineScope, locationViewModel, activity, checkInternetSettings, checkLocationSettings as MutableState<Boolean>,
            openRequestChoice as MutableState<Boolean>, shareLocationViewModel, startActivityLauncher, gpsError, gpsAlertDialog, internetAlertDialog, 0)
        impl.d0(locationAction)
      }
      impl.q(false)
      // The location row itself carries this clickable, so a tap on its icon or its address text
      // runs locationAction, and only while controlsEnabled.value is true.
      val locationButton = androidx.compose.foundation.a_2.c(locationButtonModifier, locationEnabled, null,
          locationAction as () -> Unit, 6)
      val locationRowPolicy = s0.P_2.a(s0.i_2.e, centerVertically, impl, 54)
      val locationRowHash = impl.P
      val locationRowLocals = impl.n()
      val locationRowMaterialized = U0.a_2.d(impl, locationButton)
      if (applier !is I0.f_2) {
        I0.e_2.J()
      }
      impl.X()
      if (impl.O) {
        impl.m(constructor)
      } else {
        impl.g0()
      }
      I0.e_2.V(impl, setMeasurePolicy, locationRowPolicy)
      I0.e_2.V(impl, setLocals, locationRowLocals)
      if (impl.O || impl.I() != locationRowHash) {
        androidx.work.v_2.s(locationRowHash, impl, locationRowHash, setHash)
      }
      I0.e_2.V(impl, setModifier, locationRowMaterialized)

      // Enabled controls get b1.u_2.f, the same value the coordinate readings use as white, and
      // disabled ones get b1.u_2.d. The address text picks its colour the same way.
      val iconTint = if (controlsEnabled.value) b1.u_2.f else b1.u_2.d
      val locationIconModifier = androidx.compose.foundation.layout.c_2.j(modifier, rowPadding)
      t0_2.b(locationIcon as h1.M_2, "location", locationIconModifier, iconTint, impl, 432)
      val locationText = addressText.value
      val textColor = if (controlsEnabled.value) b1.u_2.f else b1.u_2.d
      // Smaller text for languages with longer labels
      val fontSize = B.e_2.K(
          if (preferenceStore.getLanguage(context) != "ru" && preferenceStore.getLanguage(context) != "pt") 15 else 11)
      // addressText.value is shown as-is; an empty string yields an empty text next to the icon.
      F1_2.b(locationText, androidx.compose.foundation.layout.a_2.i(modifier, 3f, 0.0f, 2).j(VerticalAlignElement()),
          textColor, fontSize, null, null, null, 0L, null, N1.i_2(3), 0L, 0, true, 2, 0, null, null, impl, 0, 3456,
          118256)
      impl.q(true)
      impl.q(true)

      impl.T(946878064)
      // settingDialog is handed to ClickActions but is not checked, so only a change in
      // settingIconRotated, context or flashlightViewModel rebuilds this action.
      val settingsChanged = impl.g(settingIconRotated) or impl.i(context) or impl.i(flashlightViewModel)
      var settingsAction = impl.I()
      if (settingsChanged || settingsAction === empty) {
        settingsAction = ClickActions(settingIconRotated, context, flashlightViewModel, settingDialog)
        impl.d0(settingsAction)
      }
      impl.q(false)
      val settingsButtonModifier = androidx.compose.foundation.layout.c_2.j(modifier, buttonSize)
      val settingsEnabled = controlsEnabled.value
      // The icon content is StateIconContent variant 0 over settingIconRotation and
      // controlsEnabled, so it is recomposed as that rotation State changes.
      i1_2.e(settingsAction as () -> Unit, settingsButtonModifier, settingsEnabled, null, null,
          Q0.f_2.b(-1811303935, StateIconContent(0, settingIconRotation, controlsEnabled), impl), impl, 196656, 24)
      impl.q(true)

      val readingsRowModifier = androidx.compose.foundation.layout.a_2.i(
          androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), rowPadding, 0.0f, 2)
      val readingsRowPolicy = s0.P_2.a(spaceBetween, centerVertically, impl, 54)
      val readingsRowHash = impl.P
      val readingsRowLocals = impl.n()
      val readingsRowMaterialized = U0.a_2.d(impl, readingsRowModifier)
      if (applier !is I0.f_2) {
        I0.e_2.J()
      }
      impl.X()
      if (impl.O) {
        impl.m(constructor)
      } else {
        impl.g0()
      }
      I0.e_2.V(impl, setMeasurePolicy, readingsRowPolicy)
      I0.e_2.V(impl, setLocals, readingsRowLocals)
      if (impl.O || impl.I() != readingsRowHash) {
        androidx.work.v_2.s(readingsRowHash, impl, readingsRowHash, setHash)
      }
      I0.e_2.V(impl, setModifier, readingsRowMaterialized)

      val latitudeLabel = u.b0_2.c(impl, R.string.label_latitude)
      val latitudeText: String
      // The comparison is exact Double equality. With latitude.value == 100.0 the line becomes the
      // label plus a newline and nothing else; any other value, for example 45.5, goes through
      // formatCoordinate with the current context.
      if (latitude.value == 100.0) {
        latitudeText = ""
      } else {
        latitudeText = LocationViewModel.formatCoordinate(context, latitude.value)
      }
      val latitudeLine = "$latitudeLabel\n$latitudeText"
      val white = b1.u_2.f
      // Both readings use the same white colour, size 15 and style, and differ only in their text
      // and the N1.i_2 argument.
      F1_2.b(latitudeLine, null, white, B.e_2.K(15), null, null, null, 0L, null, N1.i_2(5), 0L, 0, false, 0, 0, null,
          null, impl, 3456, 0, 130546)
      val longitudeLabel = u.b0_2.c(impl, R.string.label_longitude)
      val longitudeText: String
      // A reading of exactly 200.0 gives an empty value line, the same way as latitude does at
      // 100.0.
      if (longitude.value == 200.0) {
        longitudeText = ""
      } else {
        longitudeText = LocationViewModel.formatCoordinate(context, longitude.value)
      }
      F1_2.b("$longitudeLabel\n$longitudeText", null, white, B.e_2.K(15), null, null, null, 0L, null, N1.i_2(6), 0L,
          0, false, 0, 0, null, null, impl, 3456, 0, 130546)
      impl.q(true)

      val compassBoxModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
      val compassBoxPolicy = s0.n_2.e(center, false)
      val compassBoxHash = impl.P
      val compassBoxLocals = impl.n()
      val compassBoxMaterialized = U0.a_2.d(impl, compassBoxModifier)
      if (applier !is I0.f_2) {
        I0.e_2.J()
      }
      impl.X()
      if (impl.O) {
        impl.m(constructor)
      } else {
        impl.g0()
      }
      I0.e_2.V(impl, setMeasurePolicy, compassBoxPolicy)
      I0.e_2.V(impl, setLocals, compassBoxLocals)
      if (impl.O || impl.I() != compassBoxHash) {
        androidx.work.v_2.s(compassBoxHash, impl, compassBoxHash, setHash)
      }
      I0.e_2.V(impl, setModifier, compassBoxMaterialized)
      // The dial and the needle image both go into the centred compass box with the same 0.6f
      // argument. The needle's modifier first adds a_2.g(modifier, 10f), which is the only
      // difference between their modifier chains.
      app.task.drawCompassDial(androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.b(modifier, 0.6f)), impl,
          6)
      // "Compass Noddle" is passed as the needle image's content description exactly as written.
      G.i_2.f(t4.c_2.h(impl, R.drawable.img_needle), "Compass Noddle",
          androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.b(
              androidx.compose.foundation.layout.a_2.g(modifier, 10f), 0.6f)), null, null, 0.0f, null, impl, 432, 120)
      impl.q(true)
      // drawCompassLabel is emitted after the compass box, with a full-width modifier.
      app.task.drawCompassLabel(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), impl, 6)

      val bottomRowModifier = androidx.compose.foundation.layout.a_2.i(
          androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), rowPadding, 0.0f, 2)
      // The bottom row uses the same spaceBetween and centerVertically arrangement as the top and
      // readings rows.
      val bottomRowPolicy = s0.P_2.a(spaceBetween, centerVertically, impl, 54)
      val bottomRowHash = impl.P
      val bottomRowLocals = impl.n()
      val bottomRowMaterialized = U0.a_2.d(impl, bottomRowModifier)
      if (applier !is I0.f_2) {
        I0.e_2.J()
      }
      impl.X()
      if (impl.O) {
        impl.m(constructor)
      } else {
        impl.g0()
      }
      I0.e_2.V(impl, setMeasurePolicy, bottomRowPolicy)
      I0.e_2.V(impl, setLocals, bottomRowLocals)
      if (impl.O || impl.I() != bottomRowHash) {
        androidx.work.v_2.s(bottomRowHash, impl, bottomRowHash, setHash)
      }
      I0.e_2.V(impl, setModifier, bottomRowMaterialized)

      impl.T(946992347)
      // These checks match the location button's; the map action is built with variant 1 and
      // cached on its own.
      val mapChanged = impl.i(denyPermissionViewModel) or impl.i(context) or impl.i(coroutineScope) or
          impl.i(locationViewModel) or impl.i(activity) or impl.g(checkLocationSettings) or impl.g(openRequestChoice) or
          impl.i(shareLocationViewModel) or impl.i(startActivityLauncher) or impl.i(preferenceStore) or impl.g(gpsError) or
          impl.i(locationPermissionLauncher)
      var mapAction = impl.I()
      if (mapChanged || mapAction === empty) {
        mapAction = LocationPermissionRequest(denyPermissionViewModel, context, locationPermissionLauncher,
            coroutineScope, locationViewModel, activity, checkInternetSettings, checkLocationSettings as MutableState<Boolean>,
            openRequestChoice as MutableState<Boolean>, shareLocationViewModel, startActivityLauncher, gpsError, gpsAlertDialog, internetAlertDialog, 1)
        impl.d0(mapAction)
      }
      impl.q(false)
      // Uses the LocationPermissionRequest built with variant 1. Enabled state and icon tint both follow
      // controlsEnabled.
      i1_2.e(mapAction as () -> Unit, androidx.compose.foundation.layout.c_2.j(modifier, buttonSize),
          controlsEnabled.value, null, null, Q0.f_2.b(442904800, MapIconLambda(controlsEnabled, 0), impl), impl,
          196656, 24)

      impl.T(947036092)
      // cameraPermissions and startActivityLauncher are typed e.i_2 but are cast to
      // ActivityResultLauncher types below. If they are not such launchers, building the action
      // throws ClassCastException.
      val cameraChanged = impl.i(denyPermissionViewModel) or impl.i(context) or impl.i(startActivityLauncher) or
          impl.i(preferenceStore) or impl.i(cameraPermissions)
      var cameraAction = impl.I()
      if (cameraChanged || cameraAction === empty) {
        cameraAction = ClickActions(denyPermissionViewModel, context,
            cameraPermissions as androidx.activity.result.ActivityResultLauncher<Array<String>>,
            startActivityLauncher as androidx.activity.result.ActivityResultLauncher<android.content.Intent>)
        impl.d0(cameraAction)
      }
      impl.q(false)
      // Like the map button, this uses MapIconLambda over controlsEnabled, here with variant 1.
      i1_2.e(cameraAction as () -> Unit, androidx.compose.foundation.layout.c_2.j(modifier, buttonSize),
          controlsEnabled.value, null, null, Q0.f_2.b(891723657, MapIconLambda(controlsEnabled, 1), impl), impl,
          196656, 24)

      impl.T(947072186)
      // flashAlertDialog is passed to the action but not checked; only a change in
      // flashlightViewModel, flashEnabled or context rebuilds it.
      val flashChanged = impl.i(flashlightViewModel) or impl.g(flashEnabled) or impl.i(context)
      var flashAction = impl.I()
      if (flashChanged || flashAction === empty) {
        // The flashEnabled field is read-only State, and this cast recovers the MutableState given
        // to the constructor so ClickActions receives it.
        flashAction = ClickActions(flashlightViewModel, flashEnabled as MutableState<Boolean>, context, flashAlertDialog)
        impl.d0(flashAction)
      }
      impl.q(false)
      val flashButtonModifier = androidx.compose.foundation.layout.c_2.j(modifier, buttonSize)
      val flashButtonEnabled = controlsEnabled.value
      val flashIconPainter = flashIcon as h1.M_2
      // The icon is StateIconContent variant 1 with the recovered flash painter and
      // controlsEnabled.
      i1_2.e(flashAction as () -> Unit, flashButtonModifier, flashButtonEnabled, null, null,
          Q0.f_2.b(-1575744600, StateIconContent(1, flashIconPainter, controlsEnabled), impl), impl, 196656, 24)
      impl.q(true)
      impl.q(true)
      impl.q(true)

      impl.T(1050089290)
      // The banner is shown only when enabled and the activity is not in multi-window mode
      if (!reloadBannerAd.value && AdConfig.showBannerAds &&
          (Build.VERSION.SDK_INT < 24 || !activity.isInMultiWindowMode)) {
        // The banner is given the same composer, so it is emitted as part of this screen after the
        // bottom row.
        BannerAd.show(null, context, activity, impl, 0)
      } else {
        // This hides the dialog on every composition where the banner is not shown, including
        // while reloadBannerAd is true.
        dialogViewModel.setDialogVisible(false)
      }
      impl.q(false)
      impl.q(true)
    }
    // Returns Unit on both the skipped and the composed path, as the (Any?, Any?) -> Any signature
    // needs a value.
    return Unit
  }
}
