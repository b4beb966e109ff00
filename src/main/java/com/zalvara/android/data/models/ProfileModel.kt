/*
 * Wraps the email API with input checks before any call reaches it. A blank email or password, or
 * an email that fails the validator's format check, never reaches the API. Instead the method
 * returns a new LiveData with an unsuccessful Resource and a message for the user. Valid input
 * returns the API's own LiveData unchanged, and reading the address and resetting the password
 * pass straight through.
 */
package com.zalvara.android.data.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import email.dialog.EmailApi
import email.dialog.EmailRepository
import email.dialog.EmailValidator

class ProfileModel(private val repo: EmailApi, private val emailValidator: EmailValidator) : EmailRepository {
    override val userEmailAddress: String
        get() = repo.userEmailAddress

    /**
     * The email is checked before the password, so if both are blank only the email message is
     * posted; isBlank also rejects input that is only whitespace.
     */
    override fun updateEmail(email: String, password: String): LiveData<Resource<Boolean>> {
        if(email.isBlank()) {
            val liveData = MutableLiveData<Resource<Boolean>>()
            // LiveData keeps the posted value, so an observer attached after this method returns
            // still receives the error.
            liveData.postValue(Resource.unsuccessful(Resource.Error(null, "Please enter an email address")))
            return liveData
        } else if(password.isBlank()) {
            val liveData = MutableLiveData<Resource<Boolean>>()
            liveData.postValue(Resource.unsuccessful(Resource.Error(null, "Please enter your password")))
            return liveData
        }
        return repo.updateEmail(email, password)
    }

    override fun validateEmail(email: String): LiveData<Resource<Boolean>> {
        if(email.isBlank()) {
            val liveData = MutableLiveData<Resource<Boolean>>()
            liveData.postValue(Resource.unsuccessful(Resource.Error(null, "Please enter an email address")))
            return liveData
        } else if(emailValidator.isValidEmail(email)) {
            return repo.validateEmail(email)
        } else {
            val liveData = MutableLiveData<Resource<Boolean>>()
            liveData.postValue(Resource.unsuccessful(Resource.Error(null, "Incorrect email address format. Please type a valid email address. Example username@example.com")))
            return liveData
        }
    }

    override fun resetPassword(): LiveData<Resource<String>> {
        return repo.resetPassword()
    }
}
