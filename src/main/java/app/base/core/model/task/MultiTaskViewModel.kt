package app.base.core.model.task

import androidx.lifecycle.ViewModel

/**
 * View model of the multi-task screen. The screen declares it but reads nothing from it.
 */
class MultiTaskViewModel : ViewModel()
