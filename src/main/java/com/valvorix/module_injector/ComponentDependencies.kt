/*
 * Empty marker interface that dependency sets such as TagsMainDependencies extend.
 */
package com.valvorix.module_injector

interface ComponentDependencies

