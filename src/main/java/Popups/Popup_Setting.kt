/*
 * Shows a settings dialog with four switches, a language picker and feedback and close buttons,
 * writing each change to GamePreference as it happens. Construction reads the saved switch states
 * and the current locale, sizes every view from fixed design units through ScreenUtils, attaches
 * listeners, fills the texts in the chosen language and shows the dialog. The language arrows step
 * an index through LanguageData, and each step at once applies the locale, saves it and relabels
 * the texts. A Runnable set through showLanguagePopup is run after closing only if the language
 * differs from the one active at opening, or after the separate language popup is dismissed.
 */
package Popups

import Utility.GamePreference
import Utility.GameSound
import Utility.LanguageData
import Utility.LocaleManager
import Utility.ScreenUtils

import helpers.AutofitHelper

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.drasanex.subtraction.games.BaseDialog
import com.drasanex.subtraction.games.R
import com.drasanex.subtraction.games.databinding.PopupSettingBinding

/**
 * The binding defaults to a fresh inflation from the activity's layout inflater, and its root
 * becomes the dialog content passed to BaseDialog.
 */
class Popup_Setting(
    activity: Activity,
    private val showLanguages: Boolean = false,
    private val binding: PopupSettingBinding = PopupSettingBinding.inflate(activity.layoutInflater, null, false)
) : BaseDialog(
    activity, binding.root
) {
    /**
     * Index into LanguageData.values(); the arrow handlers keep it within 0..lastIndex by
     * wrapping.
     */
    private var selectedLanIndex = 0
    private var langCallback: Runnable? = null
    /**
     * Language active when the dialog opened, compared on close to decide whether the callback
     * fires.
     */
    private var startLangName = ""

    init {
        startLangName = LocaleManager.getLanguage()
        selectedLanIndex = LocaleManager.findSelectedIndex()
        binding.swMusic.isChecked = GamePreference.getBoolean("mus")
        binding.swSound.isChecked = GamePreference.getBoolean("SOU")
        binding.swHaptic.isChecked = GamePreference.getBoolean("HAP")
        binding.swNotification.isChecked = GamePreference.getBoolean("NOTI")
        // Without the language row, selectedLanIndex never changes, so updateLanguage only
        // re-applies the starting language.
        if (!showLanguages) {
            binding.btnSwipeLeft.visibility = View.GONE
            binding.btnSwipeRight.visibility = View.GONE
            binding.tvLangName.visibility = View.GONE
        }
        setLayout()
        setClickListener()
        // Runs once at startup, so the locale is set and the "LANG" preference is written even if
        // the user changes nothing.
        updateLanguage()
        // The dialog is already visible when the constructor returns, so showLanguagePopup can
        // only be called afterwards.
        show()
    }


    /**
     * Opens an email client through a mailto URI with an ACTION_SENDTO intent, putting the
     * URL-encoded app name in the subject, and shows a toast if no app can handle the intent.
     */
    private fun doOnFeedback() {
        try {
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse(
                    "mailto:" +
                            " Mail Address " +
                            "?cc=" +
                            "&subject=" +
                            Uri.encode(activity.resources.getString(R.string.app_name) + " v-10") +
                            "&body="
                )
            }
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                activity,
                "There are no email clients installed.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    private fun setClickListener() {
        // The preference is written before music starts or pauses, so the sound helper sees the
        // new value.
        binding.swMusic.setOnCheckedChangeListener { _, isChecked ->
            GameSound.play()?.tapSound()
            GamePreference.setBoolean("mus", isChecked)
            if (isChecked) {
                GameSound.play()?.startMusic()
            } else {
                GameSound.play()?.pauseMusic()
            }
        }
        binding.swSound.setOnCheckedChangeListener { _, isChecked ->
            GameSound.play()?.tapSound()
            GamePreference.setBoolean("SOU", isChecked)
        }
        binding.swHaptic.setOnCheckedChangeListener { _, isChecked ->
            GameSound.play()?.tapSound()
            GamePreference.setBoolean("HAP", isChecked)
        }
        binding.swNotification.setOnCheckedChangeListener { _, isChecked ->
            GameSound.play()?.tapSound()
            GamePreference.setBoolean("NOTI", isChecked)
        }
        binding.btnSwipeRight.setOnClickListener {
            GameSound.play()?.tapSound()
            // Wraps forward past the end: with five languages, index 4 becomes -1, and the
            // increment makes it 0.
            if (selectedLanIndex >= LanguageData.values().lastIndex) {
                selectedLanIndex = -1
            }
            selectedLanIndex++
            updateLanguage()
        }
        binding.btnSwipeLeft.setOnClickListener {
            GameSound.play()?.tapSound()
            // Wraps backward past the start: with five languages, index 0 becomes 5, and the
            // decrement makes it 4.
            if (selectedLanIndex <= 0) {
                selectedLanIndex = LanguageData.values().size
            }
            selectedLanIndex--
            updateLanguage()
        }
        binding.btnFeedback.setOnClickListener {
            // Skips repeated taps so a burst of clicks does not launch several email intents.
            if (isDoubleClick()) return@setOnClickListener
            doOnFeedback()
        }
        binding.tvLangName.setOnClickListener {
            GameSound.play()?.tapSound()
            // This dialog closes first, and the language popup replaces it.
            dismiss()
            // The callback runs whenever the language popup is dismissed, without comparing
            // against startLangName.
            Popup_Language(activity).setOnDismissListener { langCallback?.run() }
        }
        binding.btnClose.setOnClickListener {
            if (isDoubleClick()) return@setOnClickListener
            dismiss()
            // Posts to the looper of the calling thread, the UI thread for a click, so the
            // callback runs half a second after dismissal.
            val handler = Handler(Looper.myLooper()!!)
            handler.postDelayed({
                // Firing only on a real change means that leaving the language as it was does not
                // trigger the caller's reload.
                if (startLangName != LocaleManager.getLanguage()) {
                    langCallback?.run()
                }
            }, 500)
        }
    }

    /**
     * Every size comes from ScreenUtils.getSize on a design value, and heights keep the design
     * aspect ratio by integer arithmetic, so fractions are truncated.
     */
    private fun setLayout() {
        (binding.frmMain.layoutParams as ConstraintLayout.LayoutParams).apply {
            // If getSize(346) returns 692 px, the height becomes 692 * 469 / 346 = 938 px.
            width = ScreenUtils.getSize(346)
            height = width * 469 / 346
        }
        (binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = ScreenUtils.getSize(150)
        }
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(20f))
        binding.tvTitle.setMinTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(10f))

        (binding.icMusic.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = ScreenUtils.getSize(16)
            height = width * 20 / 16
            topMargin = width * 50 / 16
        }
        binding.tvMusic.setPadding(ScreenUtils.getSize(15), 0, 0, 0)
        binding.tvMusic.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(20f))
        (binding.swMusic.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = ScreenUtils.getSize(59)
            height = width * 26 / 59
        }
        (binding.icSound.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = ScreenUtils.getSize(22)
            height = width * 18 / 22
        }
        binding.tvSound.setPadding(ScreenUtils.getSize(15), 0, 0, 0)
        binding.tvSound.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(20f))
        (binding.swSound.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = ScreenUtils.getSize(59)
            height = width * 26 / 59
        }
        (binding.icHaptic.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = ScreenUtils.getSize(20)
            height = ScreenUtils.getSize(20)
        }
        binding.tvHaptic.setPadding(ScreenUtils.getSize(15), 0, 0, 0)
        binding.tvHaptic.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(20f))
        (binding.swHaptic.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = ScreenUtils.getSize(59)
            height = width * 26 / 59
        }
        (binding.icNotification.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = ScreenUtils.getSize(18)
            height = width * 22 / 18
            bottomMargin = width * 10 / 18
        }
        binding.tvNotification.setPadding(ScreenUtils.getSize(15), 0, 0, 0)
        binding.tvNotification.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.getSize(20f))
        (binding.swNotification.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = ScreenUtils.getSize(59)
            height = width * 26 / 59
        }
        (binding.tvLangName.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = ScreenUtils.getSize(155)
            height = width * 34 / 155
        }
        // Bottom padding scales with the label width: a 310 px label gets 310 * 3 / 155 = 6 px.
        binding.tvLangName.setPadding(0, 0, 0, binding.tvLangName.layoutParams.width * 3 / 155)
        // Scales an 18-unit text size to the actual width against the 155-unit design width; the
        // minimum text size below keeps the 12/155 ratio.
        AutofitHelper.scaleText(binding.tvLangName.layoutParams.width, 18f, 155f, binding.tvLangName, TypedValue.COMPLEX_UNIT_PX)
        binding.tvLangName.setMinTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            binding.tvLangName.layoutParams.width * 12f / 155f
        )

        (binding.btnSwipeLeft.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = ScreenUtils.getSize(19)
            height = width * 25 / 19
        }
        (binding.btnSwipeRight.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = ScreenUtils.getSize(19)
            height = width * 25 / 19
        }
        (binding.btnFeedback.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = ScreenUtils.getSize(195)
            height = width * 80 / 195
        }
        binding.btnFeedback.setPadding(
            binding.btnFeedback.layoutParams.width * 20 / 195,
            0,
            binding.btnFeedback.layoutParams.width * 20 / 195,
            binding.btnFeedback.layoutParams.width * 5 / 195
        )
        AutofitHelper.scaleText(
            binding.btnFeedback.layoutParams.width,
            24f,
            195f,
            binding.btnFeedback,
            TypedValue.COMPLEX_UNIT_PX
        )
        (binding.btnClose.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = ScreenUtils.getSize(47)
            height = ScreenUtils.getSize(47)
            // A negative margin lets the close button reach past the right edge of its anchor.
            rightMargin = ScreenUtils.getSize(-7)
        }
    }

    /**
     * Applies the selected language, saves its code under "LANG" and reloads every visible label
     * from the localized context.
     */
    private fun updateLanguage() {
        // The returned context carries the new locale, so string lookups on it give the new
        // language without recreating the activity.
        val context = LocaleManager.setNewLocale(
            activity,
            LanguageData.values()[selectedLanIndex].langCode
        )
        binding.tvLangName.text = LanguageData.values()[selectedLanIndex].langName
        GamePreference.setString(
            "LANG",
            LanguageData.values()[selectedLanIndex].langCode
        )

        // Strings come from the localized context and not from the activity, because the activity
        // still holds the resources of the old locale.
        binding.tvTitle.text = context.resources.getString(R.string.settings)
        binding.tvMusic.text = context.resources.getString(R.string.music)
        binding.tvSound.text = context.resources.getString(R.string.sound)
        binding.tvHaptic.text = context.resources.getString(R.string.haptic)
        binding.tvNotification.text = context.resources.getString(R.string.notification)
        binding.btnFeedback.text = context.resources.getString(R.string.feedback)
    }

    /**
     * Only stores the Runnable; the close and language-label handlers decide when it runs.
     */
    fun showLanguagePopup(langCallback: Runnable) {
        this.langCallback = langCallback
    }

}
