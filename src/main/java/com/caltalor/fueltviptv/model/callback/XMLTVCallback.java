package com.caltalor.fueltviptv.model.callback;

import com.caltalor.fueltviptv.model.pojo.XMLTVProgrammePojo;

import java.util.ArrayList;
import java.util.List;

/**
 * The programmes of one XMLTV document.
 */
public class XMLTVCallback {
    /**
     * This starts as an empty list, not null, so a document without programmes leaves it empty.
     */
    public List<XMLTVProgrammePojo> programmePojos = new ArrayList<>();
}
