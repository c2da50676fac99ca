/*
 * Declares an empty class with no constructor parameters, fields or methods.
 */
package com.valvorix.feature_post_editor.di

class PostEditorComponent

