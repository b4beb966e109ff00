/*
 * Sealed base for the edit-screen states that EditDraftFragment collects and handles.
 */
package com.zalvara.android.feature.setting.draft

sealed class EditDraftViewState
