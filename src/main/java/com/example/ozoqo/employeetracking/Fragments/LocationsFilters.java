/*
 * Builds a filter form for a location list, with five autocomplete fields for name, city, type,
 * address and location, a back button and an add button. On the first onCreateView it prefills the
 * fields from whichever host fragment is registered under the tag "Locations" or "MyAssignTasks".
 * It then posts one request, and the reply fills all five suggestion adapters. Each field gets
 * focus, item-click and text listeners that open its list and track a picked value. Pressing add
 * copies the field texts onto each host found, asks it to reload through CallAgain(1, false) and
 * pops this fragment.
 */
package com.example.ozoqo.employeetracking.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.example.ozoqo.employeetracking.Activities.MainActivityAfterLogin;
import com.example.ozoqo.employeetracking.Files.CallService;
import com.example.ozoqo.employeetracking.Files.ServiceNames;
import com.example.ozoqo.employeetracking.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Shares state with its host only through the host's public selectedName, selectedType,
 * selectedAddress, selectedLocation and selectedCity fields and its CallAgain method.
 */
public class LocationsFilters extends ParentFragment {
    @view
    public CardView centerProgressCard;
    @view
    public LinearLayout mainLayout;
    /**
     * Stays -1 until onCreateView reads the logged-in person's ID from MainActivityAfterLogin. It
     * is sent as adminID, so the request must be built after that read.
     */
    int loginID = -1;
    /**
     * Each list holds the raw JSON object behind each suggestion, at the same index as the
     * matching adapter entry. The lists are only appended to, inside the success branch of
     * CallServiceForData.
     */
    public ArrayList<JSONObject> nameListData = new ArrayList<>();
    public ArrayList<JSONObject> cityListData = new ArrayList<>();
    public ArrayList<JSONObject> typeListData = new ArrayList<>();
    public ArrayList<JSONObject> addressListData = new ArrayList<>();
    public ArrayList<JSONObject> locationListData = new ArrayList<>();
    @view
    public AppCompatButton btnBack, btnAdd;
    @view
    public AppCompatEditText etStartDate, etEndDate;
    @view
    public AppCompatAutoCompleteTextView etFirstName, spinnerCity, etType, etAddress, etLocation;
    /**
     * Starts true, so the first onCreateView inflates the view, wires it and fetches data. It is
     * then set false, so a later onCreateView returns the existing mFragView, with its entered
     * text and adapters, and sends no second request.
     */
    public boolean viewCreated = true;

    /**
     * All five stay null until a success reply arrives. The item-click listeners that read them
     * are added in that same reply handler, after setAdapter.
     */
    ArrayAdapter<String> adapterName, adapterSpinnerCity, adapterType, adapterAddress, adapterLocation;
    /**
     * Each holds the text last picked from its field's list, and is reset to empty when the field
     * is edited. btnAdd overwrites all five with the fields' current text, so hand-typed values
     * that match no suggestion are passed on as well.
     */
    String selectedName = "", selectedType = "", selectedAddress = "", selectedLocation = "", selectedCity = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (viewCreated) {
            mFragView = inflater.inflate(R.layout.locations_filters, container, false);
            initAnnotation(LocationsFilters.this);
            setHasOptionsMenu(true);
            loginID = ((MainActivityAfterLogin) getActivity()).personLoginID;
            // The card stays up until the reply or error handlers in CallServiceForData hide it.
            centerProgressCard.setVisibility(View.VISIBLE);

            // Both hosts are looked up by tag. If both exist, "Locations" wins for prefilling,
            // while btnAdd updates every host it finds.
            Locations locations = (Locations) getActivity().getSupportFragmentManager().findFragmentByTag("Locations");
            MyAssignTasks myAssignTasks = (MyAssignTasks) getActivity().getSupportFragmentManager().findFragmentByTag("MyAssignTasks");

            if (locations != null) {
                etFirstName.setText(locations.selectedName);
                etAddress.setText(locations.selectedAddress);
                etLocation.setText(locations.selectedLocation);
                etType.setText(locations.selectedType);
                spinnerCity.setText(locations.selectedCity);
            } else if (myAssignTasks != null) {
                etFirstName.setText(myAssignTasks.selectedName);
                etAddress.setText(myAssignTasks.selectedAddress);
                etLocation.setText(myAssignTasks.selectedLocation);
                etType.setText(myAssignTasks.selectedType);
                spinnerCity.setText(myAssignTasks.selectedCity);
            }

            // Opening the list on focus lets the user browse suggestions without typing first. The
            // same listener is repeated for each of the five fields.
            etFirstName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        etFirstName.showDropDown();
                    }
                }
            });
            spinnerCity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        spinnerCity.showDropDown();
                    }
                }
            });
            etAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        etAddress.showDropDown();
                    }
                }
            });
            etLocation.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        etLocation.showDropDown();
                    }
                }
            });
            etType.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        etType.showDropDown();
                    }
                }
            });

            // Runs after the prefill and focus listeners are set. The adapters are attached only
            // when the reply arrives, so until then the fields take free text with no suggestions.
            CallServiceForData();
            viewCreated = false;
        }
        ((MainActivityAfterLogin) getActivity()).toolbarTitle.setText("Filters");
        return mFragView;
    }

    @onClick
    public void btnBack() {
        // Leaves without copying anything, so edits made here never reach the host fragment.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @onClick
    public void btnAdd() {
        // Values come from the visible text, not from the item-click selections. A typed value is
        // applied as it is, and an empty field passes an empty string.
        selectedName = etFirstName.getText().toString();
        selectedType = etType.getText().toString();
        selectedAddress = etAddress.getText().toString();
        selectedLocation = etLocation.getText().toString();
        selectedCity = spinnerCity.getText().toString();
        Locations locations = (Locations) getActivity().getSupportFragmentManager().findFragmentByTag("Locations");
        if (locations != null) {
            locations.selectedName = selectedName;
            locations.selectedType = selectedType;
            locations.selectedAddress = selectedAddress;
            locations.selectedLocation = selectedLocation;
            locations.selectedCity = selectedCity;
            // The host's fields are set before CallAgain(1, false) runs, so its reload sees the
            // new filters. The keyboard is hidden before this fragment is popped.
            locations.CallAgain(1, false);
            hideKeyboard();
            getActivity().getSupportFragmentManager().popBackStack();
        }
        // Checked separately from the "Locations" branch, so each host found gets the same values
        // and its own popBackStack call.
        MyAssignTasks myAssignTasks = (MyAssignTasks) getActivity().getSupportFragmentManager().findFragmentByTag("MyAssignTasks");

        if (myAssignTasks != null) {
            myAssignTasks.selectedName = selectedName;
            myAssignTasks.selectedType = selectedType;
            myAssignTasks.selectedAddress = selectedAddress;
            myAssignTasks.selectedLocation = selectedLocation;
            myAssignTasks.selectedCity = selectedCity;
            myAssignTasks.CallAgain(1, false);
            hideKeyboard();
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Loads the suggestion lists for all five fields in one POST. The progress card stays visible
     * until a success reply or a request error arrives.
     */
    public void CallServiceForData() {
        RequestQueue queue = CallService.getQueue(getActivity());
        Map<String, Object> params = new HashMap<String, Object>();
        // putAll runs after adminID is added, so an "adminID" key in the activity's
        // dataForCredentialsApproval map would replace loginID. The rest of that map goes into the
        // same JSON body.
        params.put("adminID", loginID);
        params.putAll(((MainActivityAfterLogin) getActivity()).dataForCredentialsApproval);

        Log.i("response1", "" + params);
        // The body is the params map turned into a JSONObject. Volley delivers the listeners below
        // on the main thread, which is why they can touch views directly.
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, ServiceNames.getLocationFilters, new JSONObject(params),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A null reply only shows the toast. The progress card stays visible.
                        if (response == null) {
                            showToast("Check your Internet Connection");
                            return;
                        }
                        Log.d("response2", response.toString());
                        try {
                            // The token error is matched under both "description" and
                            // "Description". A reply whose Description is neither that message nor
                            // the success value changes nothing and leaves the progress card up.
                            if (response.has("description") && response.get("description").toString().equals("invalid Token")) {
                                ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                            } else if (response.has("Description") && response.get("Description").toString().equals("invalid Token")) {
                                ((MainActivityAfterLogin) getActivity()).showInvalidTokenMsg();
                            } else if (response.optString("Description").equals("sucess")) {
                                centerProgressCard.setVisibility(View.GONE);
                                mainLayout.setVisibility(View.VISIBLE);
                                // New adapters are built on each success reply. All use
                                // view_layout4 for both the field row and the dropdown rows.
                                adapterName = new ArrayAdapter<String>(getActivity(),
                                        R.layout.view_layout4);
                                adapterSpinnerCity = new ArrayAdapter<String>(getActivity(),
                                        R.layout.view_layout4);
                                adapterType = new ArrayAdapter<String>(getActivity(),
                                        R.layout.view_layout4);
                                adapterAddress = new ArrayAdapter<String>(getActivity(),
                                        R.layout.view_layout4);
                                adapterLocation = new ArrayAdapter<String>(getActivity(),
                                        R.layout.view_layout4);
                                adapterName.setDropDownViewResource(R.layout.view_layout4);
                                adapterSpinnerCity.setDropDownViewResource(R.layout.view_layout4);
                                adapterType.setDropDownViewResource(R.layout.view_layout4);
                                adapterAddress.setDropDownViewResource(R.layout.view_layout4);
                                adapterLocation.setDropDownViewResource(R.layout.view_layout4);

                                // optJSONArray returns null for a missing key, so a reply without
                                // any one of the five arrays throws at length(). The catch below
                                // only prints it, and no adapter is attached to any field because
                                // setAdapter runs after all five loops.
                                for (int i = 0; i < response.optJSONArray("name").length(); i++) {
                                    // The display text joins the first and last name with a space.
                                    // optString returns an empty string for a missing key, so an
                                    // object with only personFirstName "Sam" shows as "Sam " with
                                    // a trailing space.
                                    adapterName.add(response.optJSONArray("name").optJSONObject(i).optString("personFirstName")
                                            + " " + response.optJSONArray("name").optJSONObject(i).optString("personLastName"));
                                    // Storing the object at the same position as its adapter entry
                                    // means nameListData.get(i) matches adapterName.getItem(i).
                                    nameListData.add(response.optJSONArray("name").optJSONObject(i));
                                }
                                // Location, city, type and address follow the same pattern, each
                                // reading the string key named like its array.
                                for (int i = 0; i < response.optJSONArray("locationName").length(); i++) {
                                    adapterLocation.add(response.optJSONArray("locationName").optJSONObject(i).optString("locationName"));
                                    locationListData.add(response.optJSONArray("locationName").optJSONObject(i));
                                }

                                for (int i = 0; i < response.optJSONArray("city").length(); i++) {
                                    adapterSpinnerCity.add(response.optJSONArray("city").optJSONObject(i).optString("city"));
                                    cityListData.add(response.optJSONArray("city").optJSONObject(i));
                                }

                                for (int i = 0; i < response.optJSONArray("type").length(); i++) {
                                    adapterType.add(response.optJSONArray("type").optJSONObject(i).optString("type"));
                                    typeListData.add(response.optJSONArray("type").optJSONObject(i));
                                }

                                for (int i = 0; i < response.optJSONArray("address").length(); i++) {
                                    adapterAddress.add(response.optJSONArray("address").optJSONObject(i).optString("address"));
                                    addressListData.add(response.optJSONArray("address").optJSONObject(i));
                                }
                                // Adapters are attached only once all five arrays have been read.
                                etFirstName.setAdapter(adapterName);
                                spinnerCity.setAdapter(adapterSpinnerCity);
                                etType.setAdapter(adapterType);
                                etAddress.setAdapter(adapterAddress);
                                etLocation.setAdapter(adapterLocation);

                                // The pick-tracking listeners are also added only on a success
                                // reply. Before one arrives, no length filter is applied, and the
                                // selected values change only through btnAdd.
                                checkAutoCompleteForNames();
                                checkAutoCompleteForCities();
                                checkAutoCompleteForDesignation();
                                checkAutoCompleteForDepartment();
                                checkAutoCompleteForSubDepartment();
                            }
                        } catch (Exception e) {
                            // Catches JSON and cast errors. No toast is shown, and the UI keeps
                            // whatever state it reached before the throw.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures are logged, the progress card is hidden, the form is shown and a
                // message is displayed.
                VolleyLog.d("vo", "Error: " + error.getMessage());
                // Unlike the null-reply path, a request error reveals the form, so filters can
                // still be typed by hand without suggestions.
                centerProgressCard.setVisibility(View.GONE);
                mainLayout.setVisibility(View.VISIBLE);
                showToast("Check your Internet Connection");
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                return headers;
            }
        };
        // Adding request to request queue
        jsonObjReq.setTag("vo");
        // Ten-second timeout with zero retries, so a slow or failed request reaches
        // onErrorResponse once, after at most about ten seconds, and is not resent.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(jsonObjReq);
    }

    /**
     * Wires the name field: setThreshold(0), remember a picked item, and forget it on any edit.
     * The four methods below repeat this pattern for the other fields.
     */
    public void checkAutoCompleteForNames() {
        etFirstName.setThreshold(0);
        etFirstName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A pick stores the item's text and caps the field at exactly that length. For
                // example, picking "North Zone" (10 characters) sets a 10-character limit, so
                // extra characters are rejected until something is deleted.
                selectedName = adapterName.getItem(position);
                etFirstName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(selectedName.length())});
            }
        });
        etFirstName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text change, including a deletion, clears the remembered pick.
                selectedName = "";
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Restores the 30-character limit after each edit, undoing the cap set by a pick.
                // Deleting one character from the 10-character pick leaves 9 characters with a
                // limit of 30 again. Text prefilled in onCreateView gets no filter, because this
                // watcher is added later.
                etFirstName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
            }
        });
    }

    /**
     * Same pick-and-reset wiring as the name field, applied to spinnerCity and selectedCity, with
     * adapterSpinnerCity as the source of picks.
     */
    public void checkAutoCompleteForCities() {
        spinnerCity.setThreshold(0);
        spinnerCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedCity = adapterSpinnerCity.getItem(position);
                spinnerCity.setFilters(new InputFilter[]{new InputFilter.LengthFilter(selectedCity.length())});
            }
        });
        spinnerCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                selectedCity = "";
            }

            @Override
            public void afterTextChanged(Editable s) {
                spinnerCity.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
            }
        });
    }

    /**
     * Same wiring for etType and selectedType, reading picks from adapterType.
     */
    public void checkAutoCompleteForDesignation() {
        etType.setThreshold(0);
        etType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedType = adapterType.getItem(position);
                etType.setFilters(new InputFilter[]{new InputFilter.LengthFilter(selectedType.length())});
            }
        });
        etType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                selectedType = "";
            }

            @Override
            public void afterTextChanged(Editable s) {
                etType.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
            }
        });
    }

    /**
     * Same wiring for etAddress and selectedAddress, reading picks from adapterAddress.
     */
    public void checkAutoCompleteForDepartment() {
        etAddress.setThreshold(0);
        etAddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedAddress = adapterAddress.getItem(position);
                etAddress.setFilters(new InputFilter[]{new InputFilter.LengthFilter(selectedAddress.length())});
            }
        });
        etAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                selectedAddress = "";
            }

            @Override
            public void afterTextChanged(Editable s) {
                etAddress.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
            }
        });
    }

    /**
     * Same wiring for etLocation and selectedLocation, reading picks from adapterLocation.
     */
    public void checkAutoCompleteForSubDepartment() {
        etLocation.setThreshold(0);
        etLocation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedLocation = adapterLocation.getItem(position);
                etLocation.setFilters(new InputFilter[]{new InputFilter.LengthFilter(selectedLocation.length())});
            }
        });
        etLocation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                selectedLocation = "";
            }

            @Override
            public void afterTextChanged(Editable s) {
                etLocation.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
            }
        });
    }
}
