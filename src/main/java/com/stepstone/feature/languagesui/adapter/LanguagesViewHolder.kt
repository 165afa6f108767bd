/*
 * Holds an inflated LanguagesItemBinding so that the adapter can set a language row's name,
 * proficiency text and button clicks through the binding on the holder.
 */
package com.stepstone.feature.languagesui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.languages.ui.LanguagesItemBinding
import toothpick.InjectConstructor

@InjectConstructor
class LanguagesViewHolder(val binding: LanguagesItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): LanguagesViewHolder {
            val view = LanguagesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return LanguagesViewHolder(view)
        }
    }
}
