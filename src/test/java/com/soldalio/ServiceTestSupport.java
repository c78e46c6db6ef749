/*
 * Base class for service tests. It boots the full Spring context and runs each test in a
 * transaction that is rolled back. Its helpers fake a signed-in user, put paging parameters on a
 * mock request, and insert users and works straight through the mappers. The sign-in and paging
 * helpers write into thread-bound holders (SecurityContextHolder, RequestContextHolder). The
 * after-each hook clears both so that one test's sign-in or paging cannot leak into the next test
 * on the same thread.
 */
package com.soldalio;

import com.soldalio.common.core.domain.entity.AppUser;
import com.soldalio.common.core.domain.model.LoginUser;
import com.soldalio.system.domain.AppUserOpus;
import com.soldalio.system.mapper.AppUserMapper;
import com.soldalio.system.mapper.AppUserOpusMapper;
import org.junit.jupiter.api.AfterEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import java.util.Date;
import java.util.List;

/**
 * Each test runs in a transaction that is rolled back; callers sign in and page as a controller would.
 */
@SpringBootTest
@Transactional
public abstract class ServiceTestSupport {

    @Autowired
    protected AppUserMapper appUserMapper;

    @Autowired
    protected AppUserOpusMapper appUserOpusMapper;

    @AfterEach
    void signOutAndEndRequest() {
        SecurityContextHolder.clearContext();
        RequestContextHolder.resetRequestAttributes();
    }

    /**
     * Only the user id is set on the principal, so code that reads other LoginUser fields will see
     * nulls.
     */
    protected void signIn(Long userId) {
        LoginUser loginUser = new LoginUser();
        loginUser.setUserId(userId);
        SecurityContextHolder.getContext().setAuthentication(new UsernamePasswordAuthenticationToken(loginUser, null, List.of()));
    }

    /**
     * Binds a mock request carrying pageNum and pageSize to the current thread, where
     * request-scoped code can read them. For example, requestPage(1, 1) asks for the first page
     * with one row.
     */
    protected void requestPage(int pageNum, int pageSize) {
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.setParameter("pageNum", String.valueOf(pageNum));
        request.setParameter("pageSize", String.valueOf(pageSize));
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
    }

    protected AppUser user(String userName, String nickName) {
        AppUser user = new AppUser();
        user.setUserName(userName);
        user.setNickName(nickName);
        user.setAvatar(userName + ".png");
        appUserMapper.insertAppUser(user);
        return user;
    }

    protected AppUserOpus opus(Long userId, Long exampleId) {
        AppUserOpus opus = new AppUserOpus();
        opus.setUserId(userId);
        opus.setExampleId(exampleId);
        opus.setCreateTime(new Date());
        appUserOpusMapper.insertAppUserOpus(opus);
        // Reloads the row by its new id so the returned object reflects what was stored, not just
        // the fields set above.
        return appUserOpusMapper.selectAppUserOpusById(opus.getId());
    }
}
