/*
 * Empty ViewModel for the saved screen; it holds no state or behaviour.
 */
package app.netlify.benlazinnovatives.anyformulasolver.ui.saved;

import androidx.lifecycle.ViewModel;

public class SavedViewModel extends ViewModel {
}
