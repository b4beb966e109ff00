/*
 * Sends a stop-page satisfaction survey to the server as a GET request whose query string carries
 * the answers. Each StopPageAPI builds a Retrofit proxy of IStopPageAPI from the shared BaseAPI
 * client. submitSurveyForm flattens a SurveySubmitModel into string pairs with toMap, merges them
 * into the caller's options map and hands that map to loadSubmitSurvey. The returned Call has not
 * been executed yet, so the caller decides whether to run it synchronously or enqueue it.
 */
package com.zalvara.android.data.network.zend_api.stop_page;

import com.zalvara.android.data.network.models.SubmitSurveryFormData;
import com.zalvara.android.data.network.zend_api.base.BaseAPI;
import com.zalvara.android.data.network.zend_api.base.GenericResponse;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import javax.inject.Inject;

public class StopPageAPI {

    /**
     * Retrofit proxy created once per StopPageAPI instance and reused for every request that
     * instance makes.
     */
    private final IStopPageAPI api;

    @Inject
    public StopPageAPI() {
        this.api = BaseAPI.getInstance().getZendNativeClient().create(IStopPageAPI.class);
    }

    public Call<GenericResponse<SubmitSurveryFormData>> submitSurveyForm(SurveySubmitModel model, Map<String, String> options){
        // Writes into the map the caller passed, so that map is changed afterwards; survey keys
        // replace any caller entries that have the same names.
        options.putAll(model.toMap());
        return this.api.loadSubmitSurvey(options);
    }

    public interface IStopPageAPI {
        String SUBMIT_SURVEY_FORM_API = "stop-page/save-csat-survey";

        /**
         *
         * @param query A set of query params to be sent to the API
         * @return The API response
         */
        @GET(SUBMIT_SURVEY_FORM_API)
        Call<GenericResponse<SubmitSurveryFormData>> loadSubmitSurvey(@QueryMap(encoded = true) Map<String, String> query);

    }

    public static class SurveySubmitModel{

        /**
         * Query keys that toMap writes, one for each survey field below.
         */
        public final static String REASON_ID = "reason_id";
        public final static String SUGGESTION = "suggestion";
        public final static String RATING = "rating";
        public final static String SURVEY_NO = "survey_no";
        public final static String ISPREMIUM = "isPremium";
        String reason_id;
        String suggestion;
        String rating;
        String survey_no;
        String isPremium;

        public String getIsPremium() {
            return isPremium;
        }

        public String getRating() {
            return rating;
        }

        public String getReason_id() {
            return reason_id;
        }

        public String getSuggestion() {
            return suggestion;
        }

        public String getSurvey_no() {
            return survey_no;
        }

        public void setIsPremium(String isPremium) {
            this.isPremium = isPremium;
        }


        public void setRating(String rating) {
            this.rating = rating;
        }

        public void setReason_id(String reason_id) {
            this.reason_id = reason_id;
        }

        public void setSuggestion(String suggestion) {
            this.suggestion = suggestion;
        }

        public void setSurvey_no(String survey_no) {
            this.survey_no = survey_no;
        }

        /**
         * Produces five pairs. Rating, survey number and premium flag go through string
         * concatenation, so an unset value is sent as the text "null". An unset reason or
         * suggestion stays a null map value, which Retrofit's QueryMap rejects when it builds the
         * request. Because the query map is marked encoded, values must already be
         * percent-encoded, for example a space in the suggestion as %20.
         */
        public Map<String, String> toMap(){
            Map<String, String> param = new HashMap<>();
            param.put(SurveySubmitModel.REASON_ID,  getReason_id());
            param.put(SurveySubmitModel.SUGGESTION, getSuggestion());
            param.put(SurveySubmitModel.RATING,getRating()+"");
            param.put(SurveySubmitModel.SURVEY_NO,getSurvey_no()+"");
            param.put(SurveySubmitModel.ISPREMIUM,getIsPremium()+"");
            return  param;
        }
    }
}
