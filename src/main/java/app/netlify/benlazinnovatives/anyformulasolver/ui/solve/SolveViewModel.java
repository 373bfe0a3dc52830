/*
 * Empty ViewModel for the solve screen; it holds no state or behaviour.
 */
package app.netlify.benlazinnovatives.anyformulasolver.ui.solve;

import androidx.lifecycle.ViewModel;

public class SolveViewModel extends ViewModel {
}
