/*
 * Forwards each call to the matching ViewStructure or AutofillValue method, through a single
 * shared instance. It adds no logic of its own.
 */
package unnamed;

import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

/**
 * Thin wrappers around the autofill calls of ViewStructure and AutofillValue.
 */
public final class AutofillHelper {
	public static final AutofillHelper INSTANCE = new AutofillHelper();

	/**
	 * Private so that INSTANCE stays the only instance.
	 */
	private AutofillHelper() {
	}

	public final boolean isDateValue(AutofillValue autofillValue) {
		return autofillValue.isDate();
	}

	public final boolean isListValue(AutofillValue autofillValue) {
		return autofillValue.isList();
	}

	public final CharSequence getTextValue(AutofillValue autofillValue) {
		// Callers should check isTextValue first, because the platform call rejects values that
		// are not text.
		CharSequence textValue = autofillValue.getTextValue();
		return textValue;
	}

	public final boolean isTextValue(AutofillValue autofillValue) {
		return autofillValue.isText();
	}

	public final boolean isToggleValue(AutofillValue autofillValue) {
		return autofillValue.isToggle();
	}

	public final void setAutofillHints(ViewStructure viewStructure, String[] strArr) {
		viewStructure.setAutofillHints(strArr);
	}

	/**
	 * The int is passed on as the virtual child id under the given parent autofill id.
	 */
	public final void setAutofillId(ViewStructure viewStructure, AutofillId autofillId, int i) {
		viewStructure.setAutofillId(autofillId, i);
	}

	/**
	 * Expects one of the View.AUTOFILL_TYPE_ constants.
	 */
	public final void setAutofillType(ViewStructure viewStructure, int i) {
		viewStructure.setAutofillType(i);
	}

	public final AutofillId autofillIdOf(ViewStructure viewStructure) {
		return viewStructure.getAutofillId();
	}
}
