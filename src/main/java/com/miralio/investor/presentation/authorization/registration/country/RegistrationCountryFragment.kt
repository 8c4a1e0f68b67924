/*
 * Binds the first registration screen to RegistrationCountryViewModel. Clicks on the country area
 * and on the change and sign-in buttons go straight to the view model. Each selected country the
 * view model publishes redraws the name, the flag and the declaration text. The declaration check
 * box drives both the continue button's activated look and the error label, and continue passes
 * the box's state so the view model decides whether to move on. The declaration's two document
 * labels become links to the country's own URLs, and each click is reported to the view model
 * before the browser opens.
 */
package com.miralio.investor.presentation.authorization.registration.country

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.miralio.investor.R
import com.miralio.investor.presentation.extensions.loadWithBorder
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CountryViewEntity
import unnamed.RegistrationCountryBinding

/**
 * Registration step 1: the detected or chosen country, the declaration with the country's
 * documents, and the way to sign in instead.
 */
@AndroidEntryPoint
class RegistrationCountryFragment :
    Hilt_RegistrationCountryFragment<RegistrationCountryBinding, RegistrationCountryViewModel>() {

    /**
     * Scoped to this fragment by viewModels(), which uses the factory supplied by the Hilt base.
     */
    override val viewModel: RegistrationCountryViewModel by viewModels()

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        RegistrationCountryBinding.inflate(inflater, container, false)

    override fun bind(viewModel: RegistrationCountryViewModel) {
        with(binding) {
            vCountryClickArea.setOnClickListener { viewModel.onChangeCountryClick() }
            btnChange.setOnClickListener { viewModel.onChangeCountryClick() }
            btnSignIn.setOnClickListener { viewModel.onSignInClicked() }
            // The button stays clickable: it only looks active once the declaration is checked,
            // and a click without it shows the declaration error.
            btnContinue.isActivated = cbDeclaration.isChecked
            cbDeclaration.setOnCheckedChangeListener { _, isChecked ->
                btnContinue.isActivated = isChecked
                if (isChecked) tvAgreementError.isVisible = false
            }
            btnContinue.setOnClickListener {
                // Evaluated before the view model call, so the error matches the box at the moment
                // of the click.
                tvAgreementError.isVisible = !cbDeclaration.isChecked
                // The initial assignment and the listener keep isActivated equal to isChecked, so
                // both arguments carry the same value here.
                viewModel.onContinueClick(btnContinue.isActivated, cbDeclaration.isChecked)
            }
            // Without LinkMovementMethod the ClickableSpans set in showCountry would not receive
            // taps.
            tvAgreement.movementMethod = LinkMovementMethod.getInstance()

            // A null country leaves the previous name, flag and text on screen.
            viewModel.selectedCountry.observe { country: CountryViewEntity? -> country?.let { showCountry(it) } }
        }
    }

    private fun showCountry(entity: CountryViewEntity) = with(binding) {
        tvCountryName.text = entity.country.name
        ivFlag.loadWithBorder(entity.flagUri)
        val agreement = getString(R.string.registration_country_client_agreement)
        val terms = getString(R.string.registration_country_general_terms)
        // The labels are passed as format arguments, so they appear verbatim in the text and
        // link() can find them with indexOf.
        val text = SpannableStringBuilder(getString(R.string.registration_country_declaration, agreement, terms))
        // The text is rebuilt for each country, so spans from a previous country never carry over.
        text.link(agreement, entity.country.clientAgreementUrl())
        text.link(terms, entity.country.businessTermsUrl())
        tvAgreement.text = text
    }

    /** Makes the first occurrence of [label] open [url]; a country without that document gets no link. */
    private fun SpannableStringBuilder.link(label: String, url: String?) {
        val start = indexOf(label)
        // For example, a label of length 16 found at index 20 gets a span from 20 to 36; a blank
        // or null URL, or a label not in the text, returns before any span is set.
        if (url.isNullOrBlank() || start < 0) return
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the link from growing over text inserted at either edge.
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The label, as shown in the text, tells the view model which document was opened.
                viewModel.onDisclaimerLinkClicked(label)
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }, start, start + label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
