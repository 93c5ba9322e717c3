/*
 * Data operations a section screen needs: observe a user's rows, save one row under an id, and
 * delete rows by id.
 */
package com.cytania.myapplication.fragments.sections.base;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

public interface SectionViewModelInterface<T> {

    public LiveData<List<T>> getDataById(int userId);
    public void insertRow(T model, int id);
    public void deleteByIn(ArrayList<Integer> ids);
}
